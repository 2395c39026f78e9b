/** Stand-in for the game's ActionResult: what a use of an item came to; the stand-in game does not read it. */
package net.minecraft.util;

public class ActionResult<T> {
	public ActionResult(ActionResultType type, T result) {
	}
}
