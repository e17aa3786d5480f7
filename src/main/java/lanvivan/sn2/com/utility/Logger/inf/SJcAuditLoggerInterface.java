package lanvivan.sn2.com.utility.Logger.inf;

import lanvivan.sn2.com.utility.Logger.SJcAuditLogSSOElemCon;

/**
 * Audit logger: one line per element.
 */
public interface SJcAuditLoggerInterface {

	void putLog(SJcAuditLogSSOElemCon ec);
}
