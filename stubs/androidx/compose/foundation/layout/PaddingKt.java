// Stand-in for Compose's padding modifiers under another name (see androidx.compose.foundation.layout.a_2).
package androidx.compose.foundation.layout;

public final class PaddingKt extends a_2 {}
