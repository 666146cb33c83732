// Stand-in for Compose's size modifiers under another name (see androidx.compose.foundation.layout.c_2).
package androidx.compose.foundation.layout;

public final class SizeKt extends c_2 {}
