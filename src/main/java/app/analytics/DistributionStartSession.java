/*
 * Defines an App Center ingestion log whose reported type is "distributionStartSession".
 */
package app.analytics;

import com.microsoft.appcenter.ingestion.models.AbstractLog;

public final class DistributionStartSession extends AbstractLog {
    @Override
    public final String getType() {
        return "distributionStartSession";
    }
}
