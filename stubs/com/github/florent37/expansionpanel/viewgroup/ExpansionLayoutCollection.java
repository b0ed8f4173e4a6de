// Stand-in for com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection (ExpansionPanel): the
// open-only-one setting for a group of panels; the app makes one but puts no panel in it, so only the setting is kept.
package com.github.florent37.expansionpanel.viewgroup;

public class ExpansionLayoutCollection {

    private boolean openOnlyOne;

    public ExpansionLayoutCollection openOnlyOne(boolean openOnlyOne) {
        // Only stored here; unlike the library, nothing collapses the other panels.
        this.openOnlyOne = openOnlyOne;
        return this;
    }
}
