/*
 * Checks each player-facing behaviour end to end. Every test starts from a fresh game and types
 * console and chat lines. It then asserts on registries, on the server and client copies of the
 * player variables, and on lines the game printed. Log assertions pass the whole output as the
 * message, so a failure shows what was printed.
 */
package net.mj.thirdlife;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraftforge.registries.ForgeRegistries;
import net.mj.thirdlife.init.ThirdLifePlusModBlocks;
import net.mj.thirdlife.init.ThirdLifePlusModItems;
import net.mj.thirdlife.init.ThirdLifePlusModTabs;
import net.mj.thirdlife.network.ThirdLifePlusModVariables;

/** One test for each job the mod offers, in the order of ../shared/jobs.md. */
class JobsTest extends Game {
	/**
	 * Looks up entries by name, so a renamed entry fails here. Only reviver items 0 and 3 are
	 * looked up, and the stage 1 item must belong to no creative tab.
	 */
	@Test
	void loadingRegistersEveryEntry() {
		for (String block : new String[] { "reviver_0", "reviver_1", "reviver_2", "reviver_3" })
			assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("third_life_plus", block)), block);
		for (String item : new String[] { "golden_heart", "temporary_life", "jagged_dagger", "heart", "reviver_0", "reviver_3" })
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("third_life_plus", item)), item);
		assertNotNull(ForgeRegistries.POTIONS.getValue(new ResourceLocation("third_life_plus:temporary_life_effect")));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("third_life_plus:gold_life")));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("third_life_plus:temp_life")));
		ItemGroup tab = ThirdLifePlusModTabs.TAB_THIRD_LIFE_PLUS_CREATIVE_TAB;
		assertEquals(ThirdLifePlusModItems.HEART.get(), tab.func_78016_d().func_77973_b());
		assertEquals(tab, ThirdLifePlusModItems.REVIVER_0.get().group);
		assertEquals(null, ThirdLifePlusModItems.REVIVER_1.get().group);
		assertNotNull(ThirdLifePlusModVariables.PLAYER_VARIABLES_CAPABILITY);
		// The four commands only have to be known here; their effects are checked by the tests
		// below.
		String out = play("join Steve", "/addlives Steve 1", "/takelives Steve 1", "/setlives Steve 1", "/resetlives Steve");
		assertFalse(out.contains("Unknown command: addlives") || out.contains("Unknown command: takelives") || out.contains("Unknown command: setlives")
				|| out.contains("Unknown command: resetlives"), out);
	}

	@Test
	void addlivesGivesLivesBelowThree() {
		// 1 + 2 reaches the cap of 3. A further add is refused, and the message goes to whoever
		// ran the command, whether a player or the console.
		play("join Steve", "/setlives Steve 1", "/addlives Steve 2");
		assertEquals(3, vars("Steve").Lives);
		assertTrue(play("/addlives Steve 1").contains("Steve reads in chat: target(s) already have full lives!"));
		assertTrue(play("console addlives Steve 1").contains("[Minecraft] reads in chat: target(s) already have full lives!"));
	}

	@Test
	void takelivesTakesLives() {
		play("join Steve", "/takelives Steve 2");
		assertEquals(1, vars("Steve").Lives);
	}

	@Test
	void setlivesSplitsIntoGoldenLives() {
		// 5 lives split into 3 ordinary lives and 2 golden lives.
		play("join Steve", "/setlives Steve 5");
		assertEquals(3, vars("Steve").Lives);
		assertEquals(2, vars("Steve").golden_lives);
		// Setting lives after a temporary life was used also clears golden lives and every effect.
		play("hold Steve third_life_plus:temporary_life", "use Steve", "/setlives Steve 2");
		assertEquals(2, vars("Steve").Lives);
		assertEquals(0, vars("Steve").golden_lives);
		assertTrue(player("Steve").effects.isEmpty());
	}

	@Test
	void resetlivesRestoresASpectator() {
		// Alex is a spectator at 0 lives, away from the origin. The reset restores 3 lives,
		// creative mode and the position x 0, y 64.
		play("join Steve", "join Alex", "/setlives Alex 0", "mode Alex spectator", "tp Alex 40 70 40");
		String out = play("/resetlives Alex");
		assertTrue(out.contains("Steve sees on the action bar: Target reset."), out);
		// The tick's own team command runs the same line, which then shows only once.
		assertTrue(out.contains("Alex runs /team join green") && out.indexOf("Alex runs /team join") == out.lastIndexOf("Alex runs /team join"), out);
		assertEquals(3, vars("Alex").Lives);
		assertEquals(GameType.CREATIVE, player("Alex").field_71134_c.func_73081_b());
		assertEquals(0, player("Alex").func_226277_ct_());
		assertEquals(64, player("Alex").func_226278_cu_());
	}

	@Test
	void heartGivesALife() {
		play("join Steve", "/setlives Steve 2", "hold Steve third_life_plus:heart");
		// A heart used at 2 lives brings Steve to the cap of 3 and empties the hand. The sound
		// plays at the coordinates given to use.
		String out = play("use Steve 4 63 4");
		assertEquals(3, vars("Steve").Lives);
		assertTrue(player("Steve").func_184614_ca().func_190926_b());
		assertTrue(out.contains("[client] shows the item 1 third_life_plus:heart"), out);
		assertTrue(out.contains("[server] sound minecraft:entity.firework_rocket.launch plays at 4 63 4"), out);
		// The same works when use is given no coordinates.
		play("/setlives Steve 2", "hold Steve third_life_plus:heart", "use Steve");
		assertEquals(3, vars("Steve").Lives);
		assertTrue(play("tooltip third_life_plus:heart").contains("§8A life taken from a player"));
	}

	@Test
	void goldenHeartGivesAGoldenLifeAtThreeLives() {
		// At full lives a golden heart becomes a golden life, and each use takes one heart from
		// the stack of 2.
		play("join Steve", "hold Steve third_life_plus:golden_heart 2");
		String out = play("use Steve 4 63 4");
		assertEquals(1, vars("Steve").golden_lives);
		assertEquals(1, player("Steve").func_184614_ca().func_190916_E());
		assertTrue(out.contains("[server] Steve swings MAIN_HAND") && out.contains("[server] sound minecraft:entity.evoker.prepare_wololo"), out);
		play("use Steve");
		assertEquals(2, vars("Steve").golden_lives);
		String tooltip = play("tooltip third_life_plus:golden_heart");
		assertTrue(tooltip.contains("§8Another chance") && tooltip.contains("enchantment glint"), tooltip);
	}

	@Test
	void temporaryLifeAddsItsEffect() {
		play("join Steve", "hold Steve third_life_plus:temporary_life 2");
		String out = play("use Steve");
		assertTrue(out.contains("[server] Steve gets effect third_life_plus:temporary_life_effect 0 for 6000 ticks"), out);
		assertTrue(out.contains("[server] sound minecraft:entity.horse.ambient") && out.contains("[client] shows the item 1 third_life_plus:temporary_life"), out);
		assertTrue(out.contains("[server] Steve swings MAIN_HAND"), out);
		assertEquals(1, player("Steve").func_184614_ca().func_190916_E());
	}

	@Test
	void temporaryLifeEffectKeepsTheFlag() {
		play("join Steve", "hold Steve third_life_plus:temporary_life", "use Steve");
		assertTrue(vars("Steve").temporary_heart);
		// When the 6000 ticks run out, the flag is cleared along with the effect.
		play("tick 6000");
		assertFalse(vars("Steve").temporary_heart);
		assertTrue(player("Steve").effects.isEmpty());
		play("hold Steve third_life_plus:temporary_life", "use Steve");
		// The link runs the other way too: clearing the flag by hand makes the next tick remove
		// the effect.
		vars("Steve").temporary_heart = false;
		assertTrue(play("tick").contains("effect third_life_plus:temporary_life_effect is removed"));
	}

	@Test
	void jaggedDaggerTradesALifeForAHeart() {
		// Each use trades one life for a heart. Going from 3 to 2 puts Steve on the yellow team
		// with 16 health and wither amplifier 1 for 120 ticks.
		play("join Steve", "hold Steve third_life_plus:jagged_dagger");
		String out = play("use Steve");
		assertEquals(2, vars("Steve").Lives);
		assertEquals(ThirdLifePlusModItems.HEART.get(), player("Steve").inventory.get(0).func_77973_b());
		assertTrue(out.contains("[server] sound minecraft:entity.elder_guardian.curse") && out.contains("Steve runs /team join yellow"), out);
		assertEquals(16, player("Steve").health);
		assertTrue(out.contains("Steve gets effect minecraft:wither 1 for 120 ticks"), out);
		// The second use, from 2 to 1, moves Steve to the red team, and the wither lasts 20 ticks
		// longer.
		out = play("use Steve");
		assertEquals(1, vars("Steve").Lives);
		assertTrue(out.contains("Steve runs /team join red") && out.contains("minecraft:wither 1 for 140 ticks"), out);
	}

	@Test
	void killWithTheDaggerDropsTheVictimsHeart() {
		play("join Steve", "join Alex", "hold Alex third_life_plus:jagged_dagger", "tp Steve 7 64 7");
		// A 20-damage hit from Alex holding the dagger kills Steve, and the heart drops at Steve's
		// position, 7 64 7.
		String out = play("hit Alex Steve 20");
		assertTrue(out.contains("item entity of 1 third_life_plus:heart (pickup delay 10) appears at 7.0 64.0 7.0"), out);
	}

	@Test
	void goldenHeartsChargeAReviver() {
		// Each golden heart used on the reviver raises it one stage and takes one heart from the
		// stack, so 3 hearts carry it from stage 0 to stage 3.
		play("join Steve", "place 5 64 5 third_life_plus:reviver_0", "hold Steve third_life_plus:golden_heart 3");
		String out = play("use Steve 5 64 5");
		assertEquals(ThirdLifePlusModBlocks.REVIVER_1.get(), game.server.world.func_180495_p(new BlockPos(5, 64, 5)).func_177230_c());
		assertEquals(2, player("Steve").func_184614_ca().func_190916_E());
		assertTrue(out.contains("[server] sound minecraft:block.respawn_anchor.charge plays at 5 64 5"), out);
		play("use Steve 5 64 5", "use Steve 5 64 5");
		assertEquals(ThirdLifePlusModBlocks.REVIVER_3.get(), game.server.world.func_180495_p(new BlockPos(5, 64, 5)).func_177230_c());
	}

	@Test
	void chargedReviverRevivesASpectator() {
		play("join Steve", "join Alex", "place 5 64 5 third_life_plus:reviver_2", "/setlives Alex 0", "mode Alex spectator", "tp Alex 5 64 5");
		// reviver_2 inherits the 10-tick schedule, so 10 ticks are enough. Alex returns with 2
		// lives in survival at 5.5, 65.5, and the reviver drops back to stage 0.
		play("tick 10");
		assertEquals(2, vars("Alex").Lives);
		assertEquals(GameType.SURVIVAL, player("Alex").field_71134_c.func_73081_b());
		assertEquals(5.5, player("Alex").func_226277_ct_());
		assertEquals(65.5, player("Alex").func_226278_cu_());
		assertEquals(ThirdLifePlusModBlocks.REVIVER_0.get(), game.server.world.func_180495_p(new BlockPos(5, 64, 5)).func_177230_c());
	}

	@Test
	void playersJoinTheTeamOfTheirLives() {
		play("join Steve");
		// 1 life maps to the red team and 6 lives to the purple team.
		assertTrue(play("/setlives Steve 1").contains("Steve runs /team join red"));
		assertTrue(play("/setlives Steve 6").contains("Steve runs /team join purple"));
		// No team add runs in the next 11 ticks. The tick after creates every team, with purple's
		// colour set to dark_purple.
		assertFalse(play("tick 11").contains("runs /team add"));
		String out = play("tick");
		assertTrue(out.contains("runs /team add black") && out.contains("runs /team modify purple color dark_purple"), out);
	}

	@Test
	void keyITogglesVisibility() {
		play("join Steve");
		// The client copy flips at once, while the server copy stays true until a tick runs the
		// queued key work; after that both read false.
		game.pressKey('I');
		assertFalse(vars(game.field_71439_g).visible);
		assertTrue(vars("Steve").visible);
		play("tick");
		assertFalse(vars("Steve").visible);
		assertFalse(vars(game.field_71439_g).visible);
	}

	@Test
	void keyOMovesTheHearts() {
		// Each O press switches side between left and right on both the server and the client.
		play("join Steve", "key O");
		assertEquals("right", vars("Steve").side);
		assertEquals("right", vars(game.field_71439_g).side);
		play("key O");
		assertEquals("left", vars("Steve").side);
	}

	@Test
	void hudDrawsTheHearts() {
		play("join Steve", "/setlives Steve 4", "hold Steve third_life_plus:temporary_life", "use Steve");
		String out = play("hud");
		// 4 lives are 3 plus 1 golden. On the left, hearts sit at x 3 in rows 71, 89 and 107, 18
		// px apart. The golden life covers only row 107, and the temporary heart sits at 53.
		String red = "[client] HUD draws third_life_plus:textures/screens/heart_clone.png at 3 ";
		assertTrue(out.contains(red + "71") && out.contains(red + "89") && out.contains(red + "107"), out);
		assertTrue(out.contains("golden_life.png at 3 107") && !out.contains("golden_life.png at 3 89"), out);
		assertTrue(out.contains("temporary_heart.png at 3 53"), out);
		// The golden sprite must be drawn after the red one at 107 so that it ends up on top.
		assertTrue(out.indexOf("heart_clone.png at 3 107") < out.indexOf("golden_life.png"), out);
		assertFalse(out.contains("missing texture"), out);
		play("/setlives Steve 1");
		out = play("hud");
		// At 1 life the upper two rows show the wither sprite and the bottom row stays red.
		assertTrue(out.contains("wither.png at 3 71") && out.contains("wither.png at 3 89") && out.contains(red + "107") && !out.contains("wither.png at 3 107"), out);
	}

	@Test
	void playerVariablesAreSavedSyncedAndKept() {
		play("join Steve", "/setlives Steve 4", "key O");
		String data = play("data Steve");
		// The saved compound holds every field, with 4 lives stored as 3.0 plus 1.0 golden.
		assertTrue(data.contains("third_life_plus:player_variables:{Lives:3.0d,golden_lives:1.0d,side:\"right\",visible:1b,temporary_heart:0b,"
				+ "heart_name:{id:\"third_life_plus:heart\",Count:1b}}"), data);
		// After respawn both copies keep the golden life, the side and the heart stack. This needs
		// the clone copy and the respawn sync together.
		play("respawn Steve");
		assertEquals(1, vars("Steve").golden_lives);
		assertEquals(1, vars(game.field_71439_g).golden_lives);
		assertEquals("right", vars(game.field_71439_g).side);
		assertEquals(ThirdLifePlusModItems.HEART.get(), vars(game.field_71439_g).heart_name.func_77973_b());
	}
}
