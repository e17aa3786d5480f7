/*
 * Stand-in for the storage system's server interface of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package lanvivan.common;

/**
 * The result type of the licence check.
 */
public interface RCobj_interface_CheckRet {
}
