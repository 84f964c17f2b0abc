// Stand-in for AndroidAutoSize's ExternalAdaptManager: the stand-in adapts no activity, so there
// is nothing to cancel.
package me.jessyan.autosize.external;

public final class ExternalAdaptManager {
    public ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        return this;
    }
}
