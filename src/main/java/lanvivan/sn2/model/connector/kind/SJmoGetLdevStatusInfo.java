package lanvivan.sn2.model.connector.kind;

import lanvivan.sn2.model.connector.inf.SJmoGetKind_IF;

/**
 * Kind: LDEV status. Named by its class only; no fetch yet.
 */
public abstract class SJmoGetLdevStatusInfo implements SJmoGetKind_IF {
}
