package lanvivan.sn2.model.data;

import lanvivan.sn2.model.data.inf.SJmoData_IF;

/**
 * Base of everything the get agent returns.
 */
public abstract class SJmoThroughRmiData implements SJmoData_IF {
}
