/**
 * Stand-in for the game's client, with the integrated server it plays on. The client's world and
 * player are its own copies: after each server tick they follow the server's blocks and the
 * player's place, hands and inventory, and the client learns anything else only from messages.
 */
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
	private static Minecraft instance;
	public final MinecraftServer server;
	public final World field_71441_e = new World(true);
	public AbstractClientPlayerEntity field_71439_g;
	public Object field_71462_r;
	public final IngameGui field_71456_v = new IngameGui();
	public final GameRenderer field_71460_t = new GameRenderer();
	private final TextureManager textureManager = new TextureManager();
	private final ClientPlayNetHandler connection;
	public final List<Runnable> packets = new ArrayList<>();

	public Minecraft() {
		instance = this;
		server = new MinecraftServer();
		connection = new ClientPlayNetHandler(server);
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public ClientPlayNetHandler func_147114_u() {
		return connection;
	}

	/** The first player to join is this client's player. */
	public ServerPlayerEntity join(String name) {
		ServerPlayerEntity player = server.join(name);
		if (field_71439_g == null)
			connect(player);
		return player;
	}

	public ServerPlayerEntity respawn(ServerPlayerEntity old) {
		ServerPlayerEntity player = server.respawn(old);
		if (isClientOf(player))
			connect(player);
		return player;
	}

	private void connect(ServerPlayerEntity player) {
		field_71441_e.entities.remove(field_71439_g);
		field_71439_g = new AbstractClientPlayerEntity(field_71441_e, player.func_146103_bH());
		field_71441_e.entities.add(field_71439_g);
		follow();
	}

	public boolean isClientOf(ServerPlayerEntity player) {
		return field_71439_g != null && field_71439_g.func_146103_bH().getId().equals(player.func_146103_bH().getId());
	}

	/** One game tick: the server's, then the client reads its messages and follows the server. */
	public void tick() {
		server.tick();
		List<Runnable> arrived = new ArrayList<>(packets);
		packets.clear();
		arrived.forEach(Runnable::run);
		follow();
	}

	private void follow() {
		field_71441_e.blocks.clear();
		field_71441_e.blocks.putAll(server.world.blocks);
		ServerPlayerEntity player = field_71439_g == null ? null : server.player(field_71439_g.func_146103_bH().getId());
		if (player == null)
			return;
		field_71439_g.setPos(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
		field_71439_g.sneaking = player.sneaking;
		for (Hand hand : Hand.values())
			field_71439_g.setHeldItem(hand, player.func_184586_b(hand).func_77946_l());
		field_71439_g.inventory.clear();
		player.inventory.forEach(stack -> field_71439_g.inventory.add(stack.func_77946_l()));
	}

	/** A right-click by a player: on its own client first, if it is this client's, then on the server. */
	public void use(ServerPlayerEntity player, @Nullable BlockPos pos) {
		if (isClientOf(player))
			field_71439_g.rightClick(pos);
		player.rightClick(pos);
	}

	public void pressKey(int key) {
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 1));
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 0));
	}

	/** One HUD frame of a 320 x 240 scaled window; the mods draw after the helmet layer. */
	public void renderHud() {
		System.out.println("[client] HUD frame");
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), new MainWindow(320, 240), RenderGameOverlayEvent.ElementType.HELMET));
	}

	public void tooltip(Item item) {
		String kind = item instanceof BlockItem ? "block." : "item.";
		List<ITextComponent> lines = new ArrayList<>();
		item.func_77624_a(new ItemStack(item), field_71441_e, lines, null);
		System.out.println("[client] tooltip: " + I18n.func_135052_a(kind + item.getRegistryName().toString().replace(':', '.')) + " (" + item.rarity + ")"
				+ (item.func_77636_d(new ItemStack(item)) ? ", with the enchantment glint" : ""));
		lines.forEach(line -> System.out.println("[client]   " + line.getString()));
	}
}
