package app.diagnostic;

import media.metadata.MotionPhotoRecipe;
import runtime.Checks;

/**
 * Pairs a letter label with a motion-photo recipe; equality compares both.
 */
public final class Variant {

    public final String letter;

    public final MotionPhotoRecipe recipe;

    public Variant(String letter, MotionPhotoRecipe recipe) {
        Checks.checkNotNullParameter(recipe, "recipe");
        this.letter = letter;
        this.recipe = recipe;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Variant)) {
            return false;
        }
        Variant variant = (Variant) obj;
        String otherLetter = variant.letter;
        String ownLetter = this.letter;
        if (!Checks.areEqual(ownLetter, otherLetter) || !Checks.areEqual(this.recipe, variant.recipe)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // letter is not null-checked in the constructor, so a null letter makes this throw even
        // though equals accepts it.
        return this.recipe.hashCode() + (this.letter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Variant(letter=" + this.letter + ", recipe=" + this.recipe + ")";
    }
}
