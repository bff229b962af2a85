/*
 * Chart view whose gauge is a label renderer set to a 45-degree angle and then given alternate or
 * default styling depending on the view's flag; its cache key is the gauge render key.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public
class GaugeView<T>
        extends BaseChart<T, String, LabelRenderer<String>> {
    @Override
    protected final
    ChartRenderer createGauge(final AttributeSet attrs) {
        final ChartRenderer gauge = new LabelRenderer<String>(
                getContext(), attrs);
        gauge.config.angle = 45.0f;
        // Runs after the angle is set and before either styling is applied.
        gauge.applyConfig();
        if (alternateStyling) {
            RendererStyling.applyAlternateStyle(gauge);
        }
        else {
            RendererStyling.applyDefaultStyle(gauge);
        }
        return gauge;
    }
    
    @Override
    public final
    RenderKey getCacheKey() {
        return RenderKey.GAUGE;
    }
    
    public
    GaugeView(final Context context) {
        super(context);
    }
    
    public
    GaugeView(final Context context, final AttributeSet attrs) {
        // Delegates with a defStyle of 0.
        this(context, attrs, 0);
    }
    
    public
    GaugeView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }
}
