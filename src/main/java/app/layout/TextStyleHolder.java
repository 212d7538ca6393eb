/*
 * Holds the SliderAnimation whose value drives the text layer's translation and shadow in
 * ParagraphDrawAction. Also holds one static AnimationSpecHolder that is built once when the class
 * is initialized.
 */
package app.layout;

import app.dispatch.SliderAnimation;
import app.multi.AnimationSpecHolder;

import text.Placeholder;
import text.Reference;

public final class TextStyleHolder {
    public static final AnimationSpecHolder defaultAnimationSpec;
    public final SliderAnimation density;

    static {
        Placeholder placeholder = new Placeholder(15);
        Reference reference = new Reference(4);
        defaultAnimationSpec = new AnimationSpecHolder(24, placeholder, reference, false);
    }

    public TextStyleHolder(SliderAnimation density) {
        this.density = density;
    }
}
