package net.minecraft.util;

/** Stand-in for the game's ActionResult: a result type with the object it concerns. */
public class ActionResult<T> {
	private final ActionResultType type;
	private final T result;

	public ActionResult(ActionResultType type, T result) {
		this.type = type;
		this.result = result;
	}
}
