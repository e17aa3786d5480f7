package lanvivan.sn2.model.connector.inf;

/**
 * Filter term of the data a direct asks for.
 */
public interface SJmoSearchTerm_IF {
}
