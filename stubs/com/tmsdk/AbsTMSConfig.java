// Plain stand-in for TMSDK, which is not served.
package com.tmsdk;

public abstract class AbsTMSConfig {
    public abstract String getServerAddress();
}
