/** Stand-in for the game's ICommandSource: who a command's feedback goes to. */
package net.minecraft.command;

public interface ICommandSource {
	ICommandSource field_213139_a_ = new ICommandSource() {
	};
}
