package lanvivan.sn2.model.connector.kind;

import lanvivan.sn2.model.connector.inf.SJmoGetKind_IF;

/**
 * Kind: LDEVs of parity groups. Named by its class only; no fetch yet.
 */
public abstract class SJmoGetPgLdevInfo implements SJmoGetKind_IF {
}
