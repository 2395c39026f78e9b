package net.mj.thirdlife.block;

/**
 * A reviver charged with two golden hearts.
 */
public class Reviver2Block extends Reviver1Block {
}
