package net.mj.thirdlife.block;

/**
 * A reviver charged with three golden hearts, its last stage.
 */
public class Reviver3Block extends Reviver1Block {
}
