/*
 * Order states, each carrying an integer type code, with CANCLICK as 0.
 */
package com.brivavex.golf.enums;

public enum OrderDetailsEnum {
    STARTED(1),
    CANCELED(2),
    FULL(3),
    COMPLETE(4),
    CANCLICK(0);

    public int type;

    OrderDetailsEnum(int type){
        this.type=type;
    }
}
