/*
 * Pairs an optional letter with a required MotionPhotoRecipe as a value object whose equals,
 * hashCode and toString all use both fields.
 */
package app.diagnostic;

import media.metadata.MotionPhotoRecipe;
import runtime.Checks;

public final class Variant {

    public final String letter;

    public final MotionPhotoRecipe recipe;

    public Variant(String letter, MotionPhotoRecipe recipe) {
        // Only the recipe is null-checked; the letter may be null.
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
        // Both fields must match, and two null letters count as equal.
        if (!Checks.areEqual(ownLetter, otherLetter) || !Checks.areEqual(this.recipe, variant.recipe)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null letter hashes as 0, matching equals, which accepts two null letters as equal.
        String str = this.letter;
        // Combines as recipe hash plus 31 times the letter hash.
        return this.recipe.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Variant(letter=" + this.letter + ", recipe=" + this.recipe + ")";
    }
}
