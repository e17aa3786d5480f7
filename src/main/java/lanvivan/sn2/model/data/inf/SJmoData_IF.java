package lanvivan.sn2.model.data.inf;

/**
 * Marker of every model data object.
 */
public interface SJmoData_IF {
}
