// Stand-in for Compose's fillMaxWidth/fillMaxSize modifier (inert).
package androidx.compose.foundation.layout;

public final class FillElement extends ui.Modifier {}
