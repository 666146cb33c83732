// Stand-in for Compose's MeasurePolicy under another name (see n0.G_2).
package layout;

public interface RowMeasurePolicy {}
