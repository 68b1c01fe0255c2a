/*
 * Maps a free-text item name to an integer code by comparing it, ignoring case, against a fixed
 * set of English and German aliases. The single static method runs one if-statement after another
 * and returns the code of the first branch whose aliases match. A name that matches no branch
 * yields -1. No state is kept between calls, so the result depends only on the input string and on
 * the order of the branches.
 */
package shops;


/**
 * Has no fields, and its one method is static, so callers use itemidlist.itemName(...) directly
 * without creating an instance.
 */
public class itemidlist {
	
	/**
	 * Returns the code for name, or -1 when name equals none of the aliases. Matching is
	 * whole-string equality, not a prefix or substring test, and surrounding spaces are not
	 * removed, so "stones" or " stone" give -1. Because equalsIgnoreCase is called on name itself,
	 * a null argument throws NullPointerException at the first comparison. Every matched code lies
	 * between 1 and 2225, so -1 never collides with a real code.
	 */
	public static int itemName(String name){
		// The single | evaluates both equalsIgnoreCase calls even when the first is already true;
		// the boolean result is the same as with ||, just without short-circuiting. Example:
		// "STEIN" fails against "stone", matches "stein", and 1 is returned.
		if ((name.equalsIgnoreCase("stone"))|(name.equalsIgnoreCase("stein"))) {
			return 1;
		}
		if ((name.equalsIgnoreCase("gras"))|(name.equalsIgnoreCase("grass"))) {
			return 2;
		}
		if ((name.equalsIgnoreCase("Dreck"))|(name.equalsIgnoreCase("Dirt"))) {
			return 3;
		}
		if ((name.equalsIgnoreCase("cobblestone"))|(name.equalsIgnoreCase("cobble"))) {
			return 4;
		}
		if ((name.equalsIgnoreCase("woodenplanks"))|(name.equalsIgnoreCase("planks"))) {
			return 5;
		}
		if ((name.equalsIgnoreCase("sapling"))|(name.equalsIgnoreCase("pflanzling"))) {
			return 6;
		}
		if ((name.equalsIgnoreCase("bedrock"))|(name.equalsIgnoreCase("grundgestein"))) {
			return 7;
		}
		if ((name.equalsIgnoreCase("water"))|(name.equalsIgnoreCase("wasser"))) {
			return 8;
		}
		// Codes are not contiguous: 9 and 11 are skipped here, so callers cannot treat the results
		// as a dense index range.
		if ((name.equalsIgnoreCase("lava"))|(name.equalsIgnoreCase("laver"))) {
			return 10;
		}
		if ((name.equalsIgnoreCase("sand"))|(name.equalsIgnoreCase("sandig"))) {
			return 12;
		}
		if ((name.equalsIgnoreCase("gravel"))|(name.equalsIgnoreCase("Kies"))) {
			return 13;
		}
		if ((name.equalsIgnoreCase("GoldOre"))|(name.equalsIgnoreCase("GoldO"))) {
			return 14;
		}
		if ((name.equalsIgnoreCase("IronOre"))|(name.equalsIgnoreCase("EisenOre"))) {
			return 15;
		}
		if ((name.equalsIgnoreCase("CoalOre"))|(name.equalsIgnoreCase("KohleO"))) {
			return 16;
		}
		if ((name.equalsIgnoreCase("log"))|(name.equalsIgnoreCase("stamm"))) {
			return 17;
		}
		if ((name.equalsIgnoreCase("leaves"))|(name.equalsIgnoreCase("bl\u00e4tter"))) {
			return 18;
		}
		if ((name.equalsIgnoreCase("sponge"))|(name.equalsIgnoreCase("schwamm"))) {
			return 19;
		}
		if ((name.equalsIgnoreCase("glass"))|(name.equalsIgnoreCase("glas"))) {
			return 20;
		}
		if ((name.equalsIgnoreCase("lapisgestein"))|(name.equalsIgnoreCase("lapisore"))) {
			return 21;
		}
		if ((name.equalsIgnoreCase("lapisblock"))|(name.equalsIgnoreCase("lapisw\u00fcrfel"))) {
			return 22;
		}
		// "Dispenser" and "Werfer" return 23 here, so the later branch that lists both names again
		// never returns 158.
		if ((name.equalsIgnoreCase("dispenser"))|(name.equalsIgnoreCase("Werfer"))) {
			return 23;
		}
		if ((name.equalsIgnoreCase("sandstone"))|(name.equalsIgnoreCase("sandstein"))) {
			return 24;
		}
		if ((name.equalsIgnoreCase("NoteBlock"))|(name.equalsIgnoreCase("NotenStein"))) {
			return 25;
		}
		if ((name.equalsIgnoreCase("halfbed"))|(name.equalsIgnoreCase("halbesbett"))) {
			return 26;
		}
		if ((name.equalsIgnoreCase("poweredrail"))|(name.equalsIgnoreCase("powerschiene"))) {
			return 27;
		}
		if ((name.equalsIgnoreCase("detectorrail"))|(name.equalsIgnoreCase("DetektorRail"))) {
			return 28;
		}
		if ((name.equalsIgnoreCase("StickyPiston"))|(name.equalsIgnoreCase("KlebrigerKolben"))) {
			return 29;
		}
		// "Faden" and "Web" both give 30; no branch returns 31 or 32.
		if ((name.equalsIgnoreCase("Faden"))|(name.equalsIgnoreCase("Web"))) {
			return 30;
		}
		if ((name.equalsIgnoreCase("Piston"))|(name.equalsIgnoreCase("Kolben"))) {
			return 33;
		}
		if ((name.equalsIgnoreCase("Wool"))|(name.equalsIgnoreCase("Wolle"))) {
			return 35;
		}
		if ((name.equalsIgnoreCase("GoldBlock"))|(name.equalsIgnoreCase("BlockGold"))) {
			return 41;
		}
		if ((name.equalsIgnoreCase("IronBlock"))|(name.equalsIgnoreCase("EisenBlock"))) {
			return 42;
		}
		if ((name.equalsIgnoreCase("StoneSlab"))|(name.equalsIgnoreCase("SteinSlab"))) {
			return 43;
		}
		if ((name.equalsIgnoreCase("Brick"))|(name.equalsIgnoreCase("Ziegel"))) {
			return 45;
		}
		if ((name.equalsIgnoreCase("TNT"))|(name.equalsIgnoreCase("Explosiv"))) {
			return 46;
		}
		if ((name.equalsIgnoreCase("Bookshelf"))|(name.equalsIgnoreCase("B\u00fccher"))) {
			return 47;
		}
		if ((name.equalsIgnoreCase("MossStone"))|(name.equalsIgnoreCase("MoosStein"))) {
			return 48;
		}
		if ((name.equalsIgnoreCase("Obsidian"))|(name.equalsIgnoreCase("NetherObs"))) {
			return 49;
		}
		if ((name.equalsIgnoreCase("torch"))|(name.equalsIgnoreCase("fackel"))) {
			return 50;
		}
		if ((name.equalsIgnoreCase("Feuer"))|(name.equalsIgnoreCase("fire"))) {
			return 51;
		}
		if ((name.equalsIgnoreCase("MobSpawner"))|(name.equalsIgnoreCase("MonsterSpawner"))) {
			return 52;
		}
		if ((name.equalsIgnoreCase("WoodenStairs"))|(name.equalsIgnoreCase("HolzTreppe"))) {
			return 53;
		}
		if ((name.equalsIgnoreCase("chest"))|(name.equalsIgnoreCase("truhe"))) {
			return 54;
		}
		if ((name.equalsIgnoreCase("redstonedust"))|(name.equalsIgnoreCase("Rdust"))) {
			return 55;
		}
		if ((name.equalsIgnoreCase("diamondore"))|(name.equalsIgnoreCase("diamantore"))) {
			return 56;
		}
		if ((name.equalsIgnoreCase("DiamondBlock"))|(name.equalsIgnoreCase("DiamantBlock"))) {
			return 57;
		}
		// An alias chain can hold more than two names; here any of three spellings gives 58.
		if ((name.equalsIgnoreCase("CraftTable"))|(name.equalsIgnoreCase("Werkbank"))|(name.equalsIgnoreCase("workbench"))) {
			return 58;
		}
		if ((name.equalsIgnoreCase("crops"))|(name.equalsIgnoreCase("crop"))) {
			return 59;
		}
		if ((name.equalsIgnoreCase("Feuer"))|(name.equalsIgnoreCase("fire"))) {
			return 60;
		}
		if ((name.equalsIgnoreCase("Farmland"))|(name.equalsIgnoreCase("Farmland"))) {
			return 61;
		}
		if ((name.equalsIgnoreCase("Furnace"))|(name.equalsIgnoreCase("Ofen"))) {
			return 62;
		}
		if ((name.equalsIgnoreCase("Leiter"))|(name.equalsIgnoreCase("ladder"))) {
			return 65;
		}
		if ((name.equalsIgnoreCase("SeelenSand"))|(name.equalsIgnoreCase("SoulSand"))) {
			return 88;
		}
		if ((name.equalsIgnoreCase("Gl\u00fchstein"))|(name.equalsIgnoreCase("Glowstone"))) {
			return 89;
		}
		if ((name.equalsIgnoreCase("K\u00fcrbis"))|(name.equalsIgnoreCase("Jack"))) {
			return 91;
		}
		if ((name.equalsIgnoreCase("CakeBlock"))|(name.equalsIgnoreCase("Kuchenw\u00fcrfel"))) {
			return 92;
		}
		if ((name.equalsIgnoreCase("TrapDoor"))|(name.equalsIgnoreCase("FallT\u00fcr"))) {
			return 96;
		}
		if ((name.equalsIgnoreCase("SilverStone"))|(name.equalsIgnoreCase("StoneSilverfish"))) {
			return 97;
		}
		if ((name.equalsIgnoreCase("StoneBrick"))|(name.equalsIgnoreCase("BrickStone"))) {
			return 98;
		}
		if ((name.equalsIgnoreCase("RoterPilz"))|(name.equalsIgnoreCase("RedMushroom"))) {
			return 99;
		}
		if ((name.equalsIgnoreCase("BrownMushroom"))|(name.equalsIgnoreCase("BraunerPilz"))) {
			return 100;
		}
		if ((name.equalsIgnoreCase("IronBars"))|(name.equalsIgnoreCase("EisenZaun"))) {
			return 101;
		}
		if ((name.equalsIgnoreCase("GlassPane"))|(name.equalsIgnoreCase("Glasscheibe"))) {
			return 102;
		}
		if ((name.equalsIgnoreCase("Melonblock"))|(name.equalsIgnoreCase("Melonenblock"))) {
			return 103;
		}
		if ((name.equalsIgnoreCase("FenceGate"))|(name.equalsIgnoreCase("Holztor"))) {
			return 107;
		}
		if ((name.equalsIgnoreCase("Brickstairs"))|(name.equalsIgnoreCase("Ziegeltreppe"))) {
			return 108;
		}
		if ((name.equalsIgnoreCase("StoneStairs"))|(name.equalsIgnoreCase("SteinTreppe"))) {
			return 109;
		}
		// "My" matches only that two-letter string in any case, such as "MY" or "my"; a longer
		// input like "Myc" falls through to the following branches.
		if ((name.equalsIgnoreCase("Mycelium"))|(name.equalsIgnoreCase("My"))) {
			return 110;
		}
		if ((name.equalsIgnoreCase("LilyPad"))|(name.equalsIgnoreCase("Seerose"))) {
			return 111;
		}
		if ((name.equalsIgnoreCase("NetherBrick"))|(name.equalsIgnoreCase("NetherStein"))) {
			return 112;
		}
		if ((name.equalsIgnoreCase("NetherFence"))|(name.equalsIgnoreCase("Netherzaun"))) {
			return 113;
		}
		if ((name.equalsIgnoreCase("NetherStairs"))|(name.equalsIgnoreCase("Nethertreppe"))) {
			return 114;
		}
		if ((name.equalsIgnoreCase("EnchantTable"))|(name.equalsIgnoreCase("ZauberTisch"))) {
			return 116;
		}
		if ((name.equalsIgnoreCase("BrewingStand"))|(name.equalsIgnoreCase("Braustand"))) {
			return 117;
		}
		if ((name.equalsIgnoreCase("Cauldron"))|(name.equalsIgnoreCase("BrickStone"))) {
			return 118;
		}
		if ((name.equalsIgnoreCase("EndPortal"))|(name.equalsIgnoreCase("EnderPortal"))) {
			return 119;
		}
		if ((name.equalsIgnoreCase("EndFrame"))|(name.equalsIgnoreCase("Enderframe"))) {
			return 120;
		}
		if ((name.equalsIgnoreCase("EndStone"))|(name.equalsIgnoreCase("EnderStein"))) {
			return 121;
		}
		if ((name.equalsIgnoreCase("DragonEgg"))|(name.equalsIgnoreCase("Drachenei"))) {
			return 122;
		}
		if ((name.equalsIgnoreCase("RedLamp"))|(name.equalsIgnoreCase("RoteLampe"))) {
			return 124;
		}
		if ((name.equalsIgnoreCase("cocoa"))|(name.equalsIgnoreCase("Kakao"))) {
			return 127;
		}
		if ((name.equalsIgnoreCase("SandStairs"))|(name.equalsIgnoreCase("Sandtreppe"))) {
			return 128;
		}
		if ((name.equalsIgnoreCase("EmeraldOre"))|(name.equalsIgnoreCase("Emeraldstein"))) {
			return 129;
		}
		if ((name.equalsIgnoreCase("EnderChest"))|(name.equalsIgnoreCase("Endertruhe"))) {
			return 130;
		}
		if ((name.equalsIgnoreCase("EmeraldBlock"))|(name.equalsIgnoreCase("Emeraldblock"))) {
			return 133;
		}
		if ((name.equalsIgnoreCase("SpruceStairs"))|(name.equalsIgnoreCase("Sprucetreppe"))) {
			return 134;
		}
		if ((name.equalsIgnoreCase("BirchStairs"))|(name.equalsIgnoreCase("Birkentreppe"))) {
			return 135;
		}
		if ((name.equalsIgnoreCase("JungleStairs"))|(name.equalsIgnoreCase("Jungeltreppe"))) {
			return 136;
		}
		if ((name.equalsIgnoreCase("BeaconBlock"))|(name.equalsIgnoreCase("Beaconblock"))) {
			return 138;
		}
		if ((name.equalsIgnoreCase("Cobblewall"))|(name.equalsIgnoreCase("Cobblewand"))) {
			return 139;
		}
		if ((name.equalsIgnoreCase("MobHead"))|(name.equalsIgnoreCase("Mobkopf"))) {
			return 144;
		}
		if ((name.equalsIgnoreCase("Anvil"))|(name.equalsIgnoreCase("Amboss"))) {
			return 145;
		}
		if ((name.equalsIgnoreCase("TrapChest"))|(name.equalsIgnoreCase("Traptruhe"))) {
			return 146;
		}
		if ((name.equalsIgnoreCase("RedstoneBlock"))|(name.equalsIgnoreCase("Rotsteinblock"))) {
			return 152;
		}
		if ((name.equalsIgnoreCase("QuartzOre"))|(name.equalsIgnoreCase("QuartzOre"))) {
			return 153;
		}
		if ((name.equalsIgnoreCase("Hopper"))|(name.equalsIgnoreCase("Sturm"))) {
			return 154;
		}
		if ((name.equalsIgnoreCase("QuartzBlock"))|(name.equalsIgnoreCase("QB"))) {
			return 155;
		}
		if ((name.equalsIgnoreCase("Dispenser"))|(name.equalsIgnoreCase("Werfer"))) {
			return 158;
		}
		// From here the codes jump to 256 and above; no branch returns a value between 159 and
		// 255.
		if ((name.equalsIgnoreCase("IronShovel"))|(name.equalsIgnoreCase("EisenSchaufel"))) {
			return 256;
		}
		if ((name.equalsIgnoreCase("IronPickaxe"))|(name.equalsIgnoreCase("EisenSpitzhacke"))) {
			return 257;
		}
		if ((name.equalsIgnoreCase("IronAxe"))|(name.equalsIgnoreCase("IronAxt"))) {
			return 258;
		}
		if ((name.equalsIgnoreCase("Flind_steel"))|(name.equalsIgnoreCase("Feuerzeug"))) {
			return 259;
		}
		if ((name.equalsIgnoreCase("Apple"))|(name.equalsIgnoreCase("Apfel"))) {
			return 260;
		}
		if ((name.equalsIgnoreCase("Bow"))|(name.equalsIgnoreCase("Bogen"))) {
			return 261;
		}
		if ((name.equalsIgnoreCase("Arrow"))|(name.equalsIgnoreCase("Pfeil"))) {
			return 262;
		}
		if ((name.equalsIgnoreCase("Coal"))|(name.equalsIgnoreCase("Kohle"))) {
			return 263;
		}
		if ((name.equalsIgnoreCase("Diamond"))|(name.equalsIgnoreCase("Diamant"))) {
			return 264;
		}
		// "Iron" returns 265, while "IronOre" and "IronBlock" returned 15 and 42 earlier.
		// Whole-string equality keeps a short alias from capturing longer names that begin with
		// it.
		if ((name.equalsIgnoreCase("Iron"))|(name.equalsIgnoreCase("IronIngot"))) {
			return 265;
		}
		if ((name.equalsIgnoreCase("Gold"))|(name.equalsIgnoreCase("GoldIngot"))) {
			return 266;
		}
		if ((name.equalsIgnoreCase("IronSword"))|(name.equalsIgnoreCase("EisenSchwert"))) {
			return 267;
		}
		if ((name.equalsIgnoreCase("WoodSword"))|(name.equalsIgnoreCase("Holzschwert"))) {
			return 268;
		}
		if ((name.equalsIgnoreCase("Woodshovel"))|(name.equalsIgnoreCase("HolzSchaufel"))) {
			return 269;
		}
		if ((name.equalsIgnoreCase("Woodpickaxe"))|(name.equalsIgnoreCase("Holzhacke"))) {
			return 270;
		}
		if ((name.equalsIgnoreCase("Woodaxe"))|(name.equalsIgnoreCase("Holzaxt"))) {
			return 271;
		}
		if ((name.equalsIgnoreCase("SteinSChwert"))|(name.equalsIgnoreCase("Stonesword"))) {
			return 272;
		}
		if ((name.equalsIgnoreCase("SteinSchaufel"))|(name.equalsIgnoreCase("Stoneshovel"))) {
			return 273;
		}
		if ((name.equalsIgnoreCase("StonePickaxe"))|(name.equalsIgnoreCase("Steinhacke"))) {
			return 274;
		}
		if ((name.equalsIgnoreCase("Stoneaxe"))|(name.equalsIgnoreCase("Steinaxt"))) {
			return 275;
		}
		if ((name.equalsIgnoreCase("Diaschwert"))|(name.equalsIgnoreCase("Diasword"))) {
			return 276;
		}
		if ((name.equalsIgnoreCase("DiaShovel"))|(name.equalsIgnoreCase("DiaSchaufel"))) {
			return 277;
		}
		// "Cake" and "CakeBlock" are separate aliases with different codes, 354 here and 92 above;
		// only an exact case-insensitive match selects either one.
		if ((name.equalsIgnoreCase("Cake"))|(name.equalsIgnoreCase("Kuchen"))) {
			return 354;
		}
		if ((name.equalsIgnoreCase("Exp"))|(name.equalsIgnoreCase("ExpBottle"))) {
			return 384;
		}
		// Codes 2222 to 2225, and the later 1234 and 1006, sit outside the 1 to 384 run used
		// above, so a caller that checks a range must allow for them. Because branches are tried
		// top to bottom, an input listed in several branches gets the earliest branch's code; for
		// example, "DiamantSet" always yields 2222.
		if ((name.equalsIgnoreCase("DiaSet"))|(name.equalsIgnoreCase("DiamantSet"))) {
			return 2222;
		}
		if ((name.equalsIgnoreCase("IronSet"))|(name.equalsIgnoreCase("DiamantSet"))) {
			return 2223;
		}
		if ((name.equalsIgnoreCase("GoldSet"))|(name.equalsIgnoreCase("DiamantSet"))) {
			return 2224;
		}
		if ((name.equalsIgnoreCase("IronSet"))|(name.equalsIgnoreCase("DiamantSet"))) {
			return 2225;
		}
		// Both aliases map to 1234. Because "opapple" and "goldenapple" do not appear in any other
		// branch, only this branch produces that value.
		if ((name.equalsIgnoreCase("opapple"))|(name.equalsIgnoreCase("goldenapple"))) {
			return 1234;
		}
		// "DiamondSword" and "DiamantSchwert" reach this branch and give 276, the same code that
		// "Diasword" gets earlier. Several spellings can therefore share one number, and callers
		// should compare codes rather than names.
		if ((name.equalsIgnoreCase("DiamondSword"))|(name.equalsIgnoreCase("DiaSword"))|(name.equalsIgnoreCase("DiamantSchwert"))) {
			return 276;
		}
		// "GoldSword" and "GoldSchwert" give 283, a code outside the 256 to 277 block that the
		// tool branches above return.
		if ((name.equalsIgnoreCase("GoldSword"))|(name.equalsIgnoreCase("GoldSchwert"))) {
			return 283;
		}
		// "IronSchwert" is matched only here and returns 267, the same code "IronSword" and
		// "EisenSchwert" get further up. All three inputs therefore end with an equal result.
		if ((name.equalsIgnoreCase("IronSword"))|(name.equalsIgnoreCase("IronSchwert"))) {
			return 267;
		}
		 
		// This is the last alias pair. Any input that equals none of the names above, including
		// the empty string, passes this branch and ends at return -1.
		if ((name.equalsIgnoreCase("redwool"))|(name.equalsIgnoreCase("RoteWolle"))) {
			return 1006;
		}
		// unknown item name
		return -1;
		}
	}
