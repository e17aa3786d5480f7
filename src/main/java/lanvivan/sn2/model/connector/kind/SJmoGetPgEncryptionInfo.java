package lanvivan.sn2.model.connector.kind;

import lanvivan.sn2.model.connector.inf.SJmoGetKind_IF;

/**
 * Kind: encryption information of parity groups. Named by its class only; no fetch yet.
 */
public abstract class SJmoGetPgEncryptionInfo implements SJmoGetKind_IF {
}
