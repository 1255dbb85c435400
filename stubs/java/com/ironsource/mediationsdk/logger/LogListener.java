// Stand-in for the ironSource SDK's log listener (empty, as app/logging/IronSourceLogListener implements no method).
package com.ironsource.mediationsdk.logger;

public interface LogListener {
}
