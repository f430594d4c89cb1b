/*
 * Item carrying a public integer value, 1 by default, read through getItemValue.
 */
package jx.marvelous.item;

import net.minecraft.item.Item;

public class ItemBaseItem extends Item {
    
    public int itemValue = 1;
    
    public int getItemValue() {
        return itemValue;
    }
}
