package app.analytics;

import event.BaseEvent;

public final class DistributionStartSession extends BaseEvent {
    /**
     * Fixed name, so every instance reports the same identifier.
     */
    @Override
    public final String eventName() {
        return "distributionStartSession";
    }
}
