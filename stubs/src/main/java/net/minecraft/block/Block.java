/** Stand-in for the game's Block: one default state, and no block properties. */
package net.minecraft.block;

import net.minecraft.state.StateContainer;

public class Block extends AbstractBlock {
	private final BlockState defaultState = new BlockState(this);
	private final StateContainer stateContainer = new StateContainer();

	public Block(AbstractBlock.Properties properties) {
		super(properties);
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	public StateContainer func_176194_O() {
		return stateContainer;
	}
}
