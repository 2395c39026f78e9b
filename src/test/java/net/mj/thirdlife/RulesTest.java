/*
 * Checks the mod's refusals and branches by running console lines through play, searching the
 * output text it returns for chat and action-bar messages, then reading a player's variables with
 * vars, the server player with player, or a block of the server world. The asserts show how lives
 * split: setlives 4 leaves Lives at 3 and setlives 6 gives 3 golden_lives, so lives above 3 are
 * kept as golden ones.
 */
package net.mj.thirdlife;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.mj.thirdlife.init.ThirdLifePlusModBlocks;
import net.mj.thirdlife.init.ThirdLifePlusModItems;

/** The rules, branches and refusals the jobs rest on. */
class RulesTest extends Game {
	@Test
	void amountsOutsideTheBoundsAreRefusedByTheParser() {
		play("join Steve", "/setlives Steve 2");
		// The bounds check in DoubleArgumentType refuses 0 and 3 for addlives and takelives, and
		// -1 and 7 for setlives, before any command runs, so Lives keeps the 2 set above.
		for (String command : new String[] { "/addlives Steve 0", "/addlives Steve 3", "/takelives Steve 0", "/takelives Steve 3", "/setlives Steve -1",
				"/setlives Steve 7" })
			assertTrue(play(command).contains("Double must not be"), command);
		assertEquals(2, vars("Steve").Lives);
	}

	@Test
	void takelivesRefusesGoldenAndEmptyTargets() {
		play("join Steve", "/setlives Steve 4");
		assertTrue(play("/takelives Steve 1").contains("Steve reads in chat: target(s) have golden lives, please use /setlives instead."));
		assertEquals(3, vars("Steve").Lives);
		play("/setlives Steve 0");
		assertTrue(play("/takelives Steve 1").contains("Steve reads in chat: target(s) doesn't have enough lives."));
		assertEquals(0, vars("Steve").Lives);
	}

	@Test
	void resetlivesLeavesANormalTargetAsItIs() {
		play("join Steve", "join Alex", "mode Alex spectator", "tp Alex 40 70 40");
		// Alex keeps spectator mode and x 40, and the refusal shows on Steve's action bar, not
		// Alex's.
		assertTrue(play("/resetlives Alex").contains("Steve sees on the action bar: Target is already normal!"));
		assertEquals(GameType.SPECTATOR, player("Alex").field_71134_c.func_73081_b());
		assertEquals(40, player("Alex").func_226277_ct_());
	}

	@Test
	void jaggedDaggerSparesGoldenAndLastLives() {
		play("join Steve", "hold Steve third_life_plus:jagged_dagger", "/setlives Steve 4");
		// Both refusals leave lives, inventory and health as they were, which the asserts below
		// check.
		assertTrue(play("use Steve").contains("Steve sees on the action bar: Your Golden Life is immune to the Jagged Dagger"));
		play("/setlives Steve 1");
		assertTrue(play("use Steve").contains("Steve sees on the action bar: This is your last life, you do not want that gone."));
		assertEquals(1, vars("Steve").Lives);
		assertTrue(player("Steve").inventory.isEmpty());
		assertEquals(20, player("Steve").health);
	}

	@Test
	void heartsRefuseFullLives() {
		play("join Steve", "hold Steve third_life_plus:heart");
		// A fresh player's 3 lives refuse a heart and 6 lives refuse a golden heart; neither
		// refused use spends its item.
		assertTrue(play("use Steve 4 63 4").contains("Steve sees on the action bar: You already have three lives!"));
		assertEquals(1, player("Steve").func_184614_ca().func_190916_E());
		play("/setlives Steve 6", "hold Steve third_life_plus:golden_heart");
		assertTrue(play("use Steve 4 63 4").contains("Steve sees on the action bar: Your lives are already full."));
		assertEquals(1, player("Steve").func_184614_ca().func_190916_E());
		assertEquals(3, vars("Steve").golden_lives);
	}

	@Test
	void creativePlayersKeepTheirItems() {
		// Creative mode spends no item, yet each use still acts: Lives goes from 1 to 2 to 3, the
		// reviver reaches stage 1 and temporary_heart is set.
		play("join Steve", "mode Steve creative", "/setlives Steve 1", "hold Steve third_life_plus:heart", "use Steve 4 63 4");
		assertEquals(2, vars("Steve").Lives);
		assertEquals(1, player("Steve").func_184614_ca().func_190916_E());
		play("hold Steve third_life_plus:golden_heart", "use Steve 4 63 4", "place 5 64 5 third_life_plus:reviver_0", "use Steve 5 64 5");
		assertEquals(3, vars("Steve").Lives);
		assertEquals(ThirdLifePlusModBlocks.REVIVER_1.get(), game.server.world.func_180495_p(new BlockPos(5, 64, 5)).func_177230_c());
		assertEquals(1, player("Steve").func_184614_ca().func_190916_E());
		play("hold Steve third_life_plus:temporary_life", "use Steve");
		assertTrue(vars("Steve").temporary_heart);
		assertEquals(1, player("Steve").func_184614_ca().func_190916_E());
	}

	@Test
	void temporaryLivesDoNotStack() {
		// The first use spends one of the 2 items, and the refused second leaves 1.
		play("join Steve", "hold Steve third_life_plus:temporary_life 2", "use Steve");
		assertTrue(play("use Steve").contains("Steve sees on the action bar: Cannot Stack Temporary Lives!"));
		assertEquals(1, player("Steve").func_184614_ca().func_190916_E());
	}

	@Test
	void reviverMovesOneStageAClickAndSneakingStepsBack() {
		// One click moves the reviver from stage 0 to 1 and takes one of the 2 offhand golden
		// hearts, while Lives stays 2 though the dagger is in the main hand.
		play("join Steve", "/setlives Steve 2", "place 5 64 5 third_life_plus:reviver_0", "hold Steve third_life_plus:jagged_dagger",
				"hold Steve third_life_plus:golden_heart 2 offhand", "use Steve 5 64 5");
		assertEquals(ThirdLifePlusModBlocks.REVIVER_1.get(), game.server.world.func_180495_p(new BlockPos(5, 64, 5)).func_177230_c());
		assertEquals(1, player("Steve").func_184592_cb().func_190916_E());
		assertEquals(2, vars("Steve").Lives);
		// Sneaking with an empty offhand steps back from 1 to 0 and returns the golden heart to
		// inventory slot 0; still sneaking, a reviver at stage 3 goes to 2.
		play("hold Steve empty offhand", "sneak Steve on", "use Steve 5 64 5");
		assertEquals(ThirdLifePlusModBlocks.REVIVER_0.get(), game.server.world.func_180495_p(new BlockPos(5, 64, 5)).func_177230_c());
		assertEquals(ThirdLifePlusModItems.GOLDEN_HEART.get(), player("Steve").inventory.get(0).func_77973_b());
		play("place 5 64 5 third_life_plus:reviver_3", "use Steve 5 64 5");
		assertEquals(ThirdLifePlusModBlocks.REVIVER_2.get(), game.server.world.func_180495_p(new BlockPos(5, 64, 5)).func_177230_c());
	}

	@Test
	void reviverTakesOnlySpectatorsWithNoLives() {
		// Alex at 0 lives is not a spectator and stays at 0; as a spectator with 1 life he is not
		// taken either, and the block stays at stage 3.
		play("join Steve", "join Alex", "place 5 64 5 third_life_plus:reviver_3", "/setlives Alex 0", "tp Alex 5 64 5", "tick 10");
		assertEquals(0, vars("Alex").Lives);
		play("/setlives Alex 1", "mode Alex spectator", "tick 10");
		assertEquals(1, vars("Alex").Lives);
		assertEquals(ThirdLifePlusModBlocks.REVIVER_3.get(), game.server.world.func_180495_p(new BlockPos(5, 64, 5)).func_177230_c());
	}

	@Test
	void onlyADaggerKillWithoutGoldenOrTemporaryLivesDropsTheHeart() {
		// No 20-damage hit drops an item here: Steve has a golden life, Sam a temporary one, and
		// Steve, who hits Ann, holds no dagger.
		play("join Steve", "join Alex", "join Sam", "hold Alex third_life_plus:jagged_dagger", "/setlives Steve 4");
		assertFalse(play("hit Alex Steve 20").contains("item entity"));
		play("hold Sam third_life_plus:temporary_life", "use Sam");
		assertFalse(play("hit Alex Sam 20").contains("item entity"));
		play("join Ann");
		assertFalse(play("hit Steve Ann 20").contains("item entity"));
	}

	@Test
	void hudFollowsSideAndVisibility() {
		play("join Steve", "/setlives Steve 5", "key O");
		String out = play("hud");
		assertTrue(out.contains("heart_clone.png at 301 71") && out.contains("golden_life.png at 301 89") && !out.contains(" at 3 "), out);
		play("/setlives Steve 1");
		out = play("hud");
		assertTrue(out.contains("wither.png at 301 89") && out.contains("heart_clone.png at 301 107") && !out.contains("wither.png at 301 107"), out);
		play("key I");
		assertFalse(play("hud").contains("HUD draws"));
	}
}
