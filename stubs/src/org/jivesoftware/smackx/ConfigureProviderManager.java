// Stand-in for the Android Smack build's ConfigureProviderManager: registers the smackx packet providers the app reads.
package org.jivesoftware.smackx;

import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smackx.provider.DelayInfoProvider;
import org.jivesoftware.smackx.provider.DelayInformationProvider;

public class ConfigureProviderManager {

    public static void configureProviderManager() {
        ProviderManager pm = ProviderManager.getInstance();
        pm.addExtensionProvider("delay", "urn:xmpp:delay", new DelayInfoProvider());
        pm.addExtensionProvider("x", "jabber:x:delay", new DelayInformationProvider());
    }
}
