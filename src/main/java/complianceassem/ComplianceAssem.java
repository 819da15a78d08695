package complianceassem;

import assem.BaseAssem;

/**
 * The compliance dialog's assem on the main page (ComplianceApi.getComplianceDialog): it works on
 * its host's view and inflates no layout of its own.
 */
public final class ComplianceAssem extends BaseAssem {
}
