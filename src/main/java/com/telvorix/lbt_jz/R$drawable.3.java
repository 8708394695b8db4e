package com.telvorix.lbt_jz;

/**
 * Each field maps a drawable name to a resource ID in the 0xPPTTEEEE layout used by Android:
 * package 0x7f, type 0x02, then a 16-bit entry index. For example, 0x7f02042c is package 0x7f,
 * type 0x02, entry 0x042c. The numbers must match the resource table packaged with the app.
 * Changing a value here does not move the drawable; it only makes lookups resolve to whatever
 * entry now holds that number.
 */
public final class R$drawable {
	/**
	 * Entry indexes rise by exactly one per field, in the order the names sort. This first field
	 * is entry 0x042c and the next is 0x042d. A name inserted or removed anywhere in the run
	 * shifts every later index, so no value below can be kept by hand across such a change.
	 * Because these are static final ints, Java copies them into referencing classes when they are
	 * compiled. A class built against old numbers keeps those numbers until it is rebuilt.
	 */
	public static final int emoji_1f40b=0x7f02042c;
	public static final int emoji_1f40c=0x7f02042d;
	public static final int emoji_1f40d=0x7f02042e;
	public static final int emoji_1f40e=0x7f02042f;
	public static final int emoji_1f40f=0x7f020430;
	public static final int emoji_1f410=0x7f020431;
	public static final int emoji_1f411=0x7f020432;
	public static final int emoji_1f412=0x7f020433;
	public static final int emoji_1f413=0x7f020434;
	public static final int emoji_1f414=0x7f020435;
	public static final int emoji_1f415=0x7f020436;
	public static final int emoji_1f416=0x7f020437;
	public static final int emoji_1f417=0x7f020438;
	public static final int emoji_1f418=0x7f020439;
	public static final int emoji_1f419=0x7f02043a;
	public static final int emoji_1f41a=0x7f02043b;
	public static final int emoji_1f41b=0x7f02043c;
	public static final int emoji_1f41c=0x7f02043d;
	public static final int emoji_1f41d=0x7f02043e;
	public static final int emoji_1f41e=0x7f02043f;
	public static final int emoji_1f41f=0x7f020440;
	public static final int emoji_1f420=0x7f020441;
	public static final int emoji_1f421=0x7f020442;
	public static final int emoji_1f422=0x7f020443;
	public static final int emoji_1f423=0x7f020444;
	public static final int emoji_1f424=0x7f020445;
	public static final int emoji_1f425=0x7f020446;
	public static final int emoji_1f426=0x7f020447;
	public static final int emoji_1f427=0x7f020448;
	public static final int emoji_1f428=0x7f020449;
	public static final int emoji_1f429=0x7f02044a;
	public static final int emoji_1f42a=0x7f02044b;
	public static final int emoji_1f42b=0x7f02044c;
	public static final int emoji_1f42c=0x7f02044d;
	public static final int emoji_1f42d=0x7f02044e;
	public static final int emoji_1f42e=0x7f02044f;
	public static final int emoji_1f42f=0x7f020450;
	public static final int emoji_1f430=0x7f020451;
	public static final int emoji_1f431=0x7f020452;
	public static final int emoji_1f432=0x7f020453;
	public static final int emoji_1f433=0x7f020454;
	public static final int emoji_1f434=0x7f020455;
	public static final int emoji_1f435=0x7f020456;
	public static final int emoji_1f436=0x7f020457;
	public static final int emoji_1f437=0x7f020458;
	public static final int emoji_1f438=0x7f020459;
	public static final int emoji_1f439=0x7f02045a;
	public static final int emoji_1f43a=0x7f02045b;
	public static final int emoji_1f43b=0x7f02045c;
	public static final int emoji_1f43c=0x7f02045d;
	public static final int emoji_1f43d=0x7f02045e;
	public static final int emoji_1f43e=0x7f02045f;
	public static final int emoji_1f43f=0x7f020460;
	public static final int emoji_1f440=0x7f020461;
	public static final int emoji_1f441=0x7f020462;
	public static final int emoji_1f442=0x7f020463;
	/**
	 * A base name is followed by its suffixed variants before the next base name, because a
	 * shorter name sorts ahead of any longer name that starts with it. For example, emoji_1f442 is
	 * 0x7f020463, its five suffixed forms take 0x7f020464 to 0x7f020468, and emoji_1f443 follows
	 * at 0x7f020469. Not every base has these variants: emoji_1f444 and emoji_1f445 have none.
	 * Code that appends a suffix to an arbitrary base name can therefore ask for a name that does
	 * not exist.
	 */
	public static final int emoji_1f442_1f3fb=0x7f020464;
	public static final int emoji_1f442_1f3fc=0x7f020465;
	public static final int emoji_1f442_1f3fd=0x7f020466;
	public static final int emoji_1f442_1f3fe=0x7f020467;
	public static final int emoji_1f442_1f3ff=0x7f020468;
	public static final int emoji_1f443=0x7f020469;
	public static final int emoji_1f443_1f3fb=0x7f02046a;
	public static final int emoji_1f443_1f3fc=0x7f02046b;
	public static final int emoji_1f443_1f3fd=0x7f02046c;
	public static final int emoji_1f443_1f3fe=0x7f02046d;
	public static final int emoji_1f443_1f3ff=0x7f02046e;
	public static final int emoji_1f444=0x7f02046f;
	public static final int emoji_1f445=0x7f020470;
	public static final int emoji_1f446=0x7f020471;
	public static final int emoji_1f446_1f3fb=0x7f020472;
	public static final int emoji_1f446_1f3fc=0x7f020473;
	public static final int emoji_1f446_1f3fd=0x7f020474;
	public static final int emoji_1f446_1f3fe=0x7f020475;
	public static final int emoji_1f446_1f3ff=0x7f020476;
	public static final int emoji_1f447=0x7f020477;
	public static final int emoji_1f447_1f3fb=0x7f020478;
	public static final int emoji_1f447_1f3fc=0x7f020479;
	public static final int emoji_1f447_1f3fd=0x7f02047a;
	public static final int emoji_1f447_1f3fe=0x7f02047b;
	public static final int emoji_1f447_1f3ff=0x7f02047c;
	public static final int emoji_1f448=0x7f02047d;
	public static final int emoji_1f448_1f3fb=0x7f02047e;
	public static final int emoji_1f448_1f3fc=0x7f02047f;
	public static final int emoji_1f448_1f3fd=0x7f020480;
	public static final int emoji_1f448_1f3fe=0x7f020481;
	public static final int emoji_1f448_1f3ff=0x7f020482;
	public static final int emoji_1f449=0x7f020483;
	public static final int emoji_1f449_1f3fb=0x7f020484;
	public static final int emoji_1f449_1f3fc=0x7f020485;
	public static final int emoji_1f449_1f3fd=0x7f020486;
	public static final int emoji_1f449_1f3fe=0x7f020487;
	public static final int emoji_1f449_1f3ff=0x7f020488;
	public static final int emoji_1f44a=0x7f020489;
	public static final int emoji_1f44a_1f3fb=0x7f02048a;
	public static final int emoji_1f44a_1f3fc=0x7f02048b;
	public static final int emoji_1f44a_1f3fd=0x7f02048c;
	public static final int emoji_1f44a_1f3fe=0x7f02048d;
	public static final int emoji_1f44a_1f3ff=0x7f02048e;
	public static final int emoji_1f44b=0x7f02048f;
	public static final int emoji_1f44b_1f3fb=0x7f020490;
	public static final int emoji_1f44b_1f3fc=0x7f020491;
	public static final int emoji_1f44b_1f3fd=0x7f020492;
	public static final int emoji_1f44b_1f3fe=0x7f020493;
	public static final int emoji_1f44b_1f3ff=0x7f020494;
	public static final int emoji_1f44c=0x7f020495;
	public static final int emoji_1f44c_1f3fb=0x7f020496;
	public static final int emoji_1f44c_1f3fc=0x7f020497;
	public static final int emoji_1f44c_1f3fd=0x7f020498;
	public static final int emoji_1f44c_1f3fe=0x7f020499;
	public static final int emoji_1f44c_1f3ff=0x7f02049a;
	public static final int emoji_1f44d=0x7f02049b;
	public static final int emoji_1f44d_1f3fb=0x7f02049c;
	public static final int emoji_1f44d_1f3fc=0x7f02049d;
	public static final int emoji_1f44d_1f3fd=0x7f02049e;
	public static final int emoji_1f44d_1f3fe=0x7f02049f;
	public static final int emoji_1f44d_1f3ff=0x7f0204a0;
	public static final int emoji_1f44e=0x7f0204a1;
	public static final int emoji_1f44e_1f3fb=0x7f0204a2;
	public static final int emoji_1f44e_1f3fc=0x7f0204a3;
	public static final int emoji_1f44e_1f3fd=0x7f0204a4;
	public static final int emoji_1f44e_1f3fe=0x7f0204a5;
	public static final int emoji_1f44e_1f3ff=0x7f0204a6;
	public static final int emoji_1f44f=0x7f0204a7;
	public static final int emoji_1f44f_1f3fb=0x7f0204a8;
	public static final int emoji_1f44f_1f3fc=0x7f0204a9;
	public static final int emoji_1f44f_1f3fd=0x7f0204aa;
	public static final int emoji_1f44f_1f3fe=0x7f0204ab;
	public static final int emoji_1f44f_1f3ff=0x7f0204ac;
	public static final int emoji_1f450=0x7f0204ad;
	public static final int emoji_1f450_1f3fb=0x7f0204ae;
	public static final int emoji_1f450_1f3fc=0x7f0204af;
	public static final int emoji_1f450_1f3fd=0x7f0204b0;
	public static final int emoji_1f450_1f3fe=0x7f0204b1;
	public static final int emoji_1f450_1f3ff=0x7f0204b2;
	public static final int emoji_1f451=0x7f0204b3;
	public static final int emoji_1f452=0x7f0204b4;
	public static final int emoji_1f453=0x7f0204b5;
	public static final int emoji_1f454=0x7f0204b6;
	public static final int emoji_1f455=0x7f0204b7;
	public static final int emoji_1f456=0x7f0204b8;
	public static final int emoji_1f457=0x7f0204b9;
	public static final int emoji_1f458=0x7f0204ba;
	public static final int emoji_1f459=0x7f0204bb;
	public static final int emoji_1f45a=0x7f0204bc;
	public static final int emoji_1f45b=0x7f0204bd;
	public static final int emoji_1f45c=0x7f0204be;
	public static final int emoji_1f45d=0x7f0204bf;
	public static final int emoji_1f45e=0x7f0204c0;
	public static final int emoji_1f45f=0x7f0204c1;
	public static final int emoji_1f460=0x7f0204c2;
	public static final int emoji_1f461=0x7f0204c3;
	public static final int emoji_1f462=0x7f0204c4;
	public static final int emoji_1f463=0x7f0204c5;
	public static final int emoji_1f464=0x7f0204c6;
	public static final int emoji_1f465=0x7f0204c7;
	public static final int emoji_1f466=0x7f0204c8;
	public static final int emoji_1f466_1f3fb=0x7f0204c9;
	public static final int emoji_1f466_1f3fc=0x7f0204ca;
	public static final int emoji_1f466_1f3fd=0x7f0204cb;
	public static final int emoji_1f466_1f3fe=0x7f0204cc;
	public static final int emoji_1f466_1f3ff=0x7f0204cd;
	public static final int emoji_1f467=0x7f0204ce;
	public static final int emoji_1f467_1f3fb=0x7f0204cf;
	public static final int emoji_1f467_1f3fc=0x7f0204d0;
	public static final int emoji_1f467_1f3fd=0x7f0204d1;
	public static final int emoji_1f467_1f3fe=0x7f0204d2;
	public static final int emoji_1f467_1f3ff=0x7f0204d3;
	public static final int emoji_1f468=0x7f0204d4;
	public static final int emoji_1f468_1f3fb=0x7f0204d5;
	public static final int emoji_1f468_1f3fc=0x7f0204d6;
	public static final int emoji_1f468_1f3fd=0x7f0204d7;
	public static final int emoji_1f468_1f3fe=0x7f0204d8;
	public static final int emoji_1f468_1f3ff=0x7f0204d9;
	/**
	 * Multi-part names keep every hex group, joined by underscores. A name that only adds one more
	 * group at the end is a separate field with its own ID, not a variant of the shorter name. For
	 * example, ..._1f466 is 0x7f0204da and ..._1f466_200d_1f466 is 0x7f0204db. A lookup must use
	 * the full name to reach the right entry; matching on a prefix would return the shorter one.
	 */
	public static final int emoji_1f468_200d_1f468_200d_1f466=0x7f0204da;
	public static final int emoji_1f468_200d_1f468_200d_1f466_200d_1f466=0x7f0204db;
	public static final int emoji_1f468_200d_1f468_200d_1f467=0x7f0204dc;
	public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f466=0x7f0204dd;
	public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f467=0x7f0204de;
	public static final int emoji_1f468_200d_1f469_200d_1f466=0x7f0204df;
	public static final int emoji_1f468_200d_1f469_200d_1f466_200d_1f466=0x7f0204e0;
	public static final int emoji_1f468_200d_1f469_200d_1f467=0x7f0204e1;
	public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f466=0x7f0204e2;
	public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f467=0x7f0204e3;
	/**
	 * These longer sequences sort after the _1f469 family sequences above because of how their
	 * groups compare. Their IDs still continue the same consecutive run, 0x7f0204e4 and
	 * 0x7f0204e5, before emoji_1f469 resumes at 0x7f0204e6.
	 */
	public static final int emoji_1f468_200d_2764_fe0f_200d_1f468=0x7f0204e4;
	public static final int emoji_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468=0x7f0204e5;
	/**
	 * The same pattern repeats for the next base: the plain name, then five suffixed forms
	 * (0x7f0204e7 to 0x7f0204eb), then the joined sequences that start with this base.
	 */
	public static final int emoji_1f469=0x7f0204e6;
	public static final int emoji_1f469_1f3fb=0x7f0204e7;
	public static final int emoji_1f469_1f3fc=0x7f0204e8;
	public static final int emoji_1f469_1f3fd=0x7f0204e9;
	public static final int emoji_1f469_1f3fe=0x7f0204ea;
	public static final int emoji_1f469_1f3ff=0x7f0204eb;
	public static final int emoji_1f469_200d_1f469_200d_1f466=0x7f0204ec;
	public static final int emoji_1f469_200d_1f469_200d_1f466_200d_1f466=0x7f0204ed;
	public static final int emoji_1f469_200d_1f469_200d_1f467=0x7f0204ee;
	public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f466=0x7f0204ef;
	public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f467=0x7f0204f0;
	public static final int emoji_1f469_200d_2764_fe0f_200d_1f469=0x7f0204f1;
	public static final int emoji_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469=0x7f0204f2;
	public static final int emoji_1f46a=0x7f0204f3;
	public static final int emoji_1f46b=0x7f0204f4;
	public static final int emoji_1f46c=0x7f0204f5;
	public static final int emoji_1f46d=0x7f0204f6;
	public static final int emoji_1f46e=0x7f0204f7;
	public static final int emoji_1f46e_1f3fb=0x7f0204f8;
	public static final int emoji_1f46e_1f3fc=0x7f0204f9;
	public static final int emoji_1f46e_1f3fd=0x7f0204fa;
	public static final int emoji_1f46e_1f3fe=0x7f0204fb;
	public static final int emoji_1f46e_1f3ff=0x7f0204fc;
	public static final int emoji_1f46f=0x7f0204fd;
	public static final int emoji_1f470=0x7f0204fe;
	public static final int emoji_1f470_1f3fb=0x7f0204ff;
	public static final int emoji_1f470_1f3fc=0x7f020500;
	public static final int emoji_1f470_1f3fd=0x7f020501;
	public static final int emoji_1f470_1f3fe=0x7f020502;
	public static final int emoji_1f470_1f3ff=0x7f020503;
	public static final int emoji_1f471=0x7f020504;
	public static final int emoji_1f471_1f3fb=0x7f020505;
	public static final int emoji_1f471_1f3fc=0x7f020506;
	public static final int emoji_1f471_1f3fd=0x7f020507;
	public static final int emoji_1f471_1f3fe=0x7f020508;
	public static final int emoji_1f471_1f3ff=0x7f020509;
	public static final int emoji_1f472=0x7f02050a;
	public static final int emoji_1f472_1f3fb=0x7f02050b;
	public static final int emoji_1f472_1f3fc=0x7f02050c;
	public static final int emoji_1f472_1f3fd=0x7f02050d;
	public static final int emoji_1f472_1f3fe=0x7f02050e;
	public static final int emoji_1f472_1f3ff=0x7f02050f;
	public static final int emoji_1f473=0x7f020510;
	public static final int emoji_1f473_1f3fb=0x7f020511;
	public static final int emoji_1f473_1f3fc=0x7f020512;
	public static final int emoji_1f473_1f3fd=0x7f020513;
	public static final int emoji_1f473_1f3fe=0x7f020514;
	public static final int emoji_1f473_1f3ff=0x7f020515;
	public static final int emoji_1f474=0x7f020516;
	public static final int emoji_1f474_1f3fb=0x7f020517;
	public static final int emoji_1f474_1f3fc=0x7f020518;
	public static final int emoji_1f474_1f3fd=0x7f020519;
	public static final int emoji_1f474_1f3fe=0x7f02051a;
	public static final int emoji_1f474_1f3ff=0x7f02051b;
	public static final int emoji_1f475=0x7f02051c;
	public static final int emoji_1f475_1f3fb=0x7f02051d;
	public static final int emoji_1f475_1f3fc=0x7f02051e;
	public static final int emoji_1f475_1f3fd=0x7f02051f;
	public static final int emoji_1f475_1f3fe=0x7f020520;
	public static final int emoji_1f475_1f3ff=0x7f020521;
	public static final int emoji_1f476=0x7f020522;
	public static final int emoji_1f476_1f3fb=0x7f020523;
	public static final int emoji_1f476_1f3fc=0x7f020524;
	public static final int emoji_1f476_1f3fd=0x7f020525;
	public static final int emoji_1f476_1f3fe=0x7f020526;
	public static final int emoji_1f476_1f3ff=0x7f020527;
	public static final int emoji_1f477=0x7f020528;
	public static final int emoji_1f477_1f3fb=0x7f020529;
	public static final int emoji_1f477_1f3fc=0x7f02052a;
	public static final int emoji_1f477_1f3fd=0x7f02052b;
	public static final int emoji_1f477_1f3fe=0x7f02052c;
	public static final int emoji_1f477_1f3ff=0x7f02052d;
	public static final int emoji_1f478=0x7f02052e;
	public static final int emoji_1f478_1f3fb=0x7f02052f;
	public static final int emoji_1f478_1f3fc=0x7f020530;
	public static final int emoji_1f478_1f3fd=0x7f020531;
	public static final int emoji_1f478_1f3fe=0x7f020532;
	public static final int emoji_1f478_1f3ff=0x7f020533;
	public static final int emoji_1f479=0x7f020534;
	public static final int emoji_1f47a=0x7f020535;
	public static final int emoji_1f47b=0x7f020536;
	public static final int emoji_1f47c=0x7f020537;
	public static final int emoji_1f47c_1f3fb=0x7f020538;
	public static final int emoji_1f47c_1f3fc=0x7f020539;
	public static final int emoji_1f47c_1f3fd=0x7f02053a;
	public static final int emoji_1f47c_1f3fe=0x7f02053b;
	public static final int emoji_1f47c_1f3ff=0x7f02053c;
	public static final int emoji_1f47d=0x7f02053d;
	public static final int emoji_1f47e=0x7f02053e;
	public static final int emoji_1f47f=0x7f02053f;
	public static final int emoji_1f480=0x7f020540;
	public static final int emoji_1f481=0x7f020541;
	public static final int emoji_1f481_1f3fb=0x7f020542;
	public static final int emoji_1f481_1f3fc=0x7f020543;
	public static final int emoji_1f481_1f3fd=0x7f020544;
	public static final int emoji_1f481_1f3fe=0x7f020545;
	public static final int emoji_1f481_1f3ff=0x7f020546;
	public static final int emoji_1f482=0x7f020547;
	public static final int emoji_1f482_1f3fb=0x7f020548;
	public static final int emoji_1f482_1f3fc=0x7f020549;
	public static final int emoji_1f482_1f3fd=0x7f02054a;
	public static final int emoji_1f482_1f3fe=0x7f02054b;
	public static final int emoji_1f482_1f3ff=0x7f02054c;
	public static final int emoji_1f483=0x7f02054d;
	public static final int emoji_1f483_1f3fb=0x7f02054e;
	public static final int emoji_1f483_1f3fc=0x7f02054f;
	public static final int emoji_1f483_1f3fd=0x7f020550;
	public static final int emoji_1f483_1f3fe=0x7f020551;
	public static final int emoji_1f483_1f3ff=0x7f020552;
	public static final int emoji_1f484=0x7f020553;
	public static final int emoji_1f485=0x7f020554;
	public static final int emoji_1f485_1f3fb=0x7f020555;
	public static final int emoji_1f485_1f3fc=0x7f020556;
	public static final int emoji_1f485_1f3fd=0x7f020557;
	public static final int emoji_1f485_1f3fe=0x7f020558;
	public static final int emoji_1f485_1f3ff=0x7f020559;
	public static final int emoji_1f486=0x7f02055a;
	public static final int emoji_1f486_1f3fb=0x7f02055b;
	public static final int emoji_1f486_1f3fc=0x7f02055c;
	public static final int emoji_1f486_1f3fd=0x7f02055d;
	public static final int emoji_1f486_1f3fe=0x7f02055e;
	public static final int emoji_1f486_1f3ff=0x7f02055f;
	public static final int emoji_1f487=0x7f020560;
	public static final int emoji_1f487_1f3fb=0x7f020561;
	public static final int emoji_1f487_1f3fc=0x7f020562;
	public static final int emoji_1f487_1f3fd=0x7f020563;
	public static final int emoji_1f487_1f3fe=0x7f020564;
	public static final int emoji_1f487_1f3ff=0x7f020565;
	public static final int emoji_1f488=0x7f020566;
	public static final int emoji_1f489=0x7f020567;
	public static final int emoji_1f48a=0x7f020568;
	public static final int emoji_1f48b=0x7f020569;
	public static final int emoji_1f48c=0x7f02056a;
	public static final int emoji_1f48d=0x7f02056b;
	public static final int emoji_1f48e=0x7f02056c;
	public static final int emoji_1f48f=0x7f02056d;
	public static final int emoji_1f490=0x7f02056e;
	public static final int emoji_1f491=0x7f02056f;
	public static final int emoji_1f492=0x7f020570;
	public static final int emoji_1f493=0x7f020571;
	public static final int emoji_1f494=0x7f020572;
	public static final int emoji_1f495=0x7f020573;
	public static final int emoji_1f496=0x7f020574;
	public static final int emoji_1f497=0x7f020575;
	public static final int emoji_1f498=0x7f020576;
	public static final int emoji_1f499=0x7f020577;
	public static final int emoji_1f49a=0x7f020578;
	public static final int emoji_1f49b=0x7f020579;
	public static final int emoji_1f49c=0x7f02057a;
	public static final int emoji_1f49d=0x7f02057b;
	public static final int emoji_1f49e=0x7f02057c;
	public static final int emoji_1f49f=0x7f02057d;
	public static final int emoji_1f4a0=0x7f02057e;
	public static final int emoji_1f4a1=0x7f02057f;
	public static final int emoji_1f4a2=0x7f020580;
	public static final int emoji_1f4a3=0x7f020581;
	public static final int emoji_1f4a4=0x7f020582;
	public static final int emoji_1f4a5=0x7f020583;
	public static final int emoji_1f4a6=0x7f020584;
	public static final int emoji_1f4a7=0x7f020585;
	public static final int emoji_1f4a8=0x7f020586;
	public static final int emoji_1f4a9=0x7f020587;
	public static final int emoji_1f4aa=0x7f020588;
	public static final int emoji_1f4aa_1f3fb=0x7f020589;
	public static final int emoji_1f4aa_1f3fc=0x7f02058a;
	public static final int emoji_1f4aa_1f3fd=0x7f02058b;
	/**
	 * The run ends at entry 0x058c. The entry count from emoji_1f40b is 0x058c minus 0x042c plus
	 * 1, which is 353 fields. A count taken from the number of names should equal that difference
	 * plus one; if it does not, a field and its value have gone out of step.
	 */
	public static final int emoji_1f4aa_1f3fe=0x7f02058c;
}
