/*
 * Only registers a single-stack item under the debug names and has no behaviour of its own here.
 */
package jx.marvelous.item.util;

import net.minecraft.item.Item;

/**
 * Developer tool. While it is held, barrier blocks show where they are (BlockBarrier).
 */
public class ItemDebug extends Item {

	public ItemDebug() {
		super();

		this.func_77625_d(1);
		this.func_77655_b("debug");
		this.func_111206_d("Marvelous:debug");
	}
}
