/*
 * Parses a selector XML resource into parallel arrays of state specs and StateItems, plus a
 * default item used when no spec applies. The constructor walks the direct item children of the
 * root selector and turns each one's attributes into a signed state-id array. The spec and item
 * arrays grow together, and size counts how many entries are filled. A static helper separately
 * tests whether any dotted prefix of a package name is in a set.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import com.google.android.material.tabs.R;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.xmlpull.v1.XmlPullParserException;

public final class SelectorStateParser {
    /**
     * The fields are typed Object but hold a StateItem, an int[][] of specs and a StateItem[] of
     * items; index i of the spec array pairs with index i of the item array.
     */
    public Object defaultItem;
    public Object stateSpecs;
    public Object items;
    public int size;

    /**
     * The prefixes are rebuilt part by part from the split name, so for parts a, b, c it checks
     * "a", "a.b", then "a.b.c" and stops at the first hit. With no parts it returns false.
     */
    public static final boolean matchesPackagePrefix(String packageName, Set disgnedPrefixes) {
        List parts = StringUtils.split(packageName, new char[]{'.'});
        String prefix = "";
        for (Object part : parts) {
            String token = (String) part;
            String current = prefix.concat(String.valueOf(token));
            if (disgnedPrefixes.contains(current)) {
                return true;
            }
            prefix = current.concat(".");
        }
        return false;
    }

    private void initFields() {
        this.defaultItem = new StateItem();
        // Both arrays start with capacity 10 and are grown by 10 at a time below.
        this.stateSpecs = new int[10][];
        this.items = new StateItem[10];
    }

    /**
     * This constructor leaves every field null and size at 0.
     */
    public SelectorStateParser() {
    }

    public SelectorStateParser(Context context, int resId) {
        initFields();
        try {
            XmlResourceParser parser = null;
            try {
                parser = context.getResources().getXml(resId);
                AttributeSet attrs = Xml.asAttributeSet(parser);
                int eventType;
                // Events are skipped until the first start tag (type 2). Reaching end of document
                // (type 1) first is a parse error.
                do {
                    eventType = parser.next();
                    if (eventType == 1) {
                        throw new XmlPullParserException("No start tag found");
                    }
                } while (eventType != 2);
                // A root other than selector leaves the fresh empty arrays with size 0.
                if (!parser.getName().equals("selector")) {
                    return;
                }
                Resources.Theme theme = context.getTheme();
                // This is the depth of the selector's direct children. Deeper tags are skipped,
                // and an end tag above this depth closes the selector.
                int depth = parser.getDepth() + 1;
                while (true) {
                    int type = parser.next();
                    if (type == 1) {
                        break;
                    }
                    int eventDepth = parser.getDepth();
                    if (eventDepth < depth && type == 3) {
                        break;
                    }
                    if (type == 2) {
                        if (eventDepth > depth || !parser.getName().equals("item")) {
                            continue;
                        }
                        Resources resources = context.getResources();
                        TypedArray ta;
                        // Without a theme, the attributes are resolved from resources alone, so
                        // theme references are not resolved.
                        if (theme == null) {
                            ta = resources.obtainAttributes(attrs, StyleableAttrs.SELECTOR_ATTRS);
                        } else {
                            ta = theme.obtainStyledAttributes(attrs, StyleableAttrs.SELECTOR_ATTRS, 0, 0);
                        }
                        StateItem next = new StateItem(StateItem.create(context, ta.getResourceId(0, 0), ta.getResourceId(1, 0)));
                        ta.recycle();
                        int count = attrs.getAttributeCount();
                        int[] attrsIds = new int[count];
                        int index = 0;

                        // Every attribute except the two shape-appearance ones goes into the spec:
                        // its resource id if its boolean value is true, and the negated id if
                        // false. For example, a false state attribute is stored as -id.
                        for (int i = 0; i < count; i++) {
                            int attr = attrs.getAttributeNameResource(i);
                            if (attr != R.attr.shapeAppearance && attr != R.attr.shapeAppearanceOverlay) {
                                attrsIds[index++] = attrs.getAttributeBooleanValue(i, false) ? attr : -attr;
                            }
                        }

                        // Trimming cuts the spec to the index entries actually filled.
                        attrsIds = StateSet.trimStateSet(attrsIds, index);
                        // The first item always becomes the default, and any later item with an
                        // empty spec replaces it.
                        if (this.size == 0 || attrsIds.length == 0) {
                            this.defaultItem = next;
                        }

                        // When full, both arrays are copied into new arrays 10 slots larger,
                        // keeping them the same length.
                        if (this.size >= ((int[][]) this.stateSpecs).length) {
                            int[][] newStateSpecs = new int[this.size + 10][];
                            System.arraycopy(this.stateSpecs, 0, newStateSpecs, 0, this.size);
                            this.stateSpecs = newStateSpecs;
                            StateItem[] newItems = new StateItem[this.size + 10];
                            System.arraycopy(this.items, 0, newItems, 0, this.size);
                            this.items = newItems;
                        }

                        ((int[][]) this.stateSpecs)[this.size] = attrsIds;
                        ((StateItem[]) this.items)[this.size] = next;
                        this.size++;
                    }
                }
            } finally {
                // The parser is closed on every exit, including the early return for a
                // non-selector root.
                closeResource(parser);
            }
        } catch (XmlPullParserException | IOException | android.content.res.Resources.NotFoundException e) {
            // On a parse or resource failure the default item and both arrays are replaced with
            // fresh ones.
            initFields();
        }
    }

    private static void closeResource(XmlResourceParser parser) {
        if (parser != null) {
            parser.close();
        }
    }
}
