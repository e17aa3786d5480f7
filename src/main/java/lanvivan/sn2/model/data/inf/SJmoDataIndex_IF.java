package lanvivan.sn2.model.data.inf;

/**
 * Model data kept in an array at the slot of its index.
 */
public interface SJmoDataIndex_IF extends SJmoData_IF {

	int getIndex();
}
