/*
 * Adds an image area to the base card. inflateContent fills the content container with an image
 * layout and hands its inner area to inflateImageContent, and bindImageModel adds a badge observer
 * that draws into imageView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.android.apps.userpanel.R;

abstract class ImageCardViewHolder extends BaseCardViewHolder {
    public final int imageSize;
    /**
     * Not final because inflateContent assigns it while the base constructor runs.
     */
    public ImageView imageView;

    protected abstract void inflateImageContent(ViewGroup viewGroup);

    public ImageCardViewHolder(ViewGroup parent, Context themedContext, CardActions cardEvents) {
        super(parent, themedContext, cardEvents);
        // Set after super returns, so inflateContent cannot use it yet.
        this.imageSize = ErrorMapper.resolveDimension(themedContext, R.attr.cardImageSize);
    }

    @Override
    protected final void unbindModel(LifecycleOwner owner) {
        super.unbindModel(owner);
        // Needs a model built with a badge, since badge is dereferenced after the base observers
        // are removed.
        this.model.badge.removeObservers(owner);
    }

    @Override
    protected final void inflateContent(ViewGroup contentContainer, ViewGroup cardRoot) {
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.oneg_image_card_content, contentContainer);
        this.imageView = (ImageView) contentView.findViewById(R.id.oneg_card_image);
        inflateImageContent((ViewGroup) contentView.findViewById(R.id.oneg_card_content));
    }

    protected final void bindImageModel(LifecycleOwner owner, CardModel cardModel) {
        super.bindModel(owner, cardModel);
        // Kind 5 resolves the badge drawable at imageSize.
        cardModel.badge.observe(owner, new CardBinder(this, 5));
    }
}
