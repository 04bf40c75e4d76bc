/*
 * Adapter contract that exposes the item count, a base elevation and the CardView at a given
 * position.
 */
package com.cydarel.zmt.myinerface;

import android.support.v7.widget.CardView;

public interface UpgradeAdapterInterface {

    /**
     * Declared in an interface, so it is implicitly public static final and shared by every
     * implementer.
     */
    int MAX_ELEVATION_FACTOR = 8;


    int getCount();

    float getBaseElevation();


    CardView getCardViewAt(int position);

}
