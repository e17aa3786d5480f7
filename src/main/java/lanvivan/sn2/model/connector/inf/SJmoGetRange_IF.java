package lanvivan.sn2.model.connector.inf;

/**
 * Range of the data a direct asks for.
 */
public interface SJmoGetRange_IF {
}
