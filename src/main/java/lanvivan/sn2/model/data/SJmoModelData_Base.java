package lanvivan.sn2.model.data;

/**
 * Base of the model data classes.
 */
public abstract class SJmoModelData_Base extends SJmoThroughRmiData {
}
