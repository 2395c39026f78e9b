/**
 * Stand-in for the game's CompoundNBT: named doubles, bytes (booleans are bytes, as in the game),
 * strings and compounds, written as text for a reader and as bytes for the network.
 */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		return values.get(key) instanceof Double ? (Double) values.get(key) : 0;
	}

	public void func_74774_a(String key, byte value) {
		values.put(key, value);
	}

	public byte func_74771_c(String key) {
		return values.get(key) instanceof Byte ? (Byte) values.get(key) : 0;
	}

	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		return values.get(key) instanceof String ? (String) values.get(key) : "";
	}

	public INBT func_218657_a(String key, INBT value) {
		values.put(key, value);
		return value;
	}

	public CompoundNBT func_74775_l(String key) {
		return values.get(key) instanceof CompoundNBT ? (CompoundNBT) values.get(key) : new CompoundNBT();
	}

	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			// Each entry is a one-letter type, its key and its value, and a zero byte ends the
			// compound; these letters are not the game's numeric tag ids, so the bytes do not
			// match real NBT.
			out.writeByte(value instanceof Double ? 'd' : value instanceof Byte ? 'b' : value instanceof String ? 's' : 'c');
			out.writeUTF(entry.getKey());
			if (value instanceof Double)
				out.writeDouble((Double) value);
			else if (value instanceof Byte)
				out.writeByte((Byte) value);
			else if (value instanceof String)
				out.writeUTF((String) value);
			else
				((CompoundNBT) value).write(out);
		}
		out.writeByte(0);
	}

	public static CompoundNBT read(DataInput in) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		for (int type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			nbt.values.put(key, type == 'd' ? (Object) in.readDouble() : type == 'b' ? (Object) in.readByte() : type == 's' ? in.readUTF() : read(in));
		}
		return nbt;
	}

	@Override
	public String toString() {
		return values.entrySet().stream().map(entry -> {
			Object value = entry.getValue();
			// Strings are not escaped here, unlike the game's text form, which escapes quotes and
			// backslashes.
			String text = value instanceof Double ? value + "d" : value instanceof Byte ? value + "b" : value instanceof String ? "\"" + value + "\"" : value.toString();
			return entry.getKey() + ":" + text;
		}).collect(Collectors.joining(",", "{", "}"));
	}
}
