package com.telvorix.lbt_jz;

/**
 * Each field is a drawable resource ID in the platform's packed form: the top byte is the package,
 * the next byte is the resource type, and the low 16 bits are the entry index. For example,
 * 0x7f02058d splits into package 0x7f, type 0x02 and entry 0x058d, which is 1421. The class is
 * final and holds only static constants, so it is never instantiated or extended.
 */
public final class R$drawable {
    /**
     * The values must match the entries in the packaged resource table that the runtime resolves
     * them against. These fields are static final ints with constant initializers, so the Java
     * compiler copies each literal into every class that reads it. If a value here changes, any
     * caller not rebuilt keeps the old number and loads a different drawable or fails the lookup.
     */
    public static final int emoji_1f4aa_1f3ff                = 0x7f02058d;
    public static final int emoji_1f4ab                      = 0x7f02058e;
    public static final int emoji_1f4ac                      = 0x7f02058f;
    public static final int emoji_1f4ad                      = 0x7f020590;
    public static final int emoji_1f4ae                      = 0x7f020591;
    public static final int emoji_1f4af                      = 0x7f020592;
    public static final int emoji_1f4b0                      = 0x7f020593;
    public static final int emoji_1f4b1                      = 0x7f020594;
    public static final int emoji_1f4b2                      = 0x7f020595;
    public static final int emoji_1f4b3                      = 0x7f020596;
    public static final int emoji_1f4b4                      = 0x7f020597;
    public static final int emoji_1f4b5                      = 0x7f020598;
    public static final int emoji_1f4b6                      = 0x7f020599;
    public static final int emoji_1f4b7                      = 0x7f02059a;
    public static final int emoji_1f4b8                      = 0x7f02059b;
    public static final int emoji_1f4b9                      = 0x7f02059c;
    public static final int emoji_1f4ba                      = 0x7f02059d;
    public static final int emoji_1f4bb                      = 0x7f02059e;
    public static final int emoji_1f4bc                      = 0x7f02059f;
    public static final int emoji_1f4bd                      = 0x7f0205a0;
    public static final int emoji_1f4be                      = 0x7f0205a1;
    public static final int emoji_1f4bf                      = 0x7f0205a2;
    public static final int emoji_1f4c0                      = 0x7f0205a3;
    public static final int emoji_1f4c1                      = 0x7f0205a4;
    public static final int emoji_1f4c2                      = 0x7f0205a5;
    public static final int emoji_1f4c3                      = 0x7f0205a6;
    public static final int emoji_1f4c4                      = 0x7f0205a7;
    public static final int emoji_1f4c5                      = 0x7f0205a8;
    public static final int emoji_1f4c6                      = 0x7f0205a9;
    public static final int emoji_1f4c7                      = 0x7f0205aa;
    public static final int emoji_1f4c8                      = 0x7f0205ab;
    public static final int emoji_1f4c9                      = 0x7f0205ac;
    public static final int emoji_1f4ca                      = 0x7f0205ad;
    public static final int emoji_1f4cb                      = 0x7f0205ae;
    public static final int emoji_1f4cc                      = 0x7f0205af;
    public static final int emoji_1f4cd                      = 0x7f0205b0;
    public static final int emoji_1f4ce                      = 0x7f0205b1;
    public static final int emoji_1f4cf                      = 0x7f0205b2;
    public static final int emoji_1f4d0                      = 0x7f0205b3;
    public static final int emoji_1f4d1                      = 0x7f0205b4;
    public static final int emoji_1f4d2                      = 0x7f0205b5;
    public static final int emoji_1f4d3                      = 0x7f0205b6;
    public static final int emoji_1f4d4                      = 0x7f0205b7;
    public static final int emoji_1f4d5                      = 0x7f0205b8;
    public static final int emoji_1f4d6                      = 0x7f0205b9;
    public static final int emoji_1f4d7                      = 0x7f0205ba;
    public static final int emoji_1f4d8                      = 0x7f0205bb;
    public static final int emoji_1f4d9                      = 0x7f0205bc;
    public static final int emoji_1f4da                      = 0x7f0205bd;
    public static final int emoji_1f4db                      = 0x7f0205be;
    public static final int emoji_1f4dc                      = 0x7f0205bf;
    public static final int emoji_1f4dd                      = 0x7f0205c0;
    public static final int emoji_1f4de                      = 0x7f0205c1;
    public static final int emoji_1f4df                      = 0x7f0205c2;
    public static final int emoji_1f4e0                      = 0x7f0205c3;
    public static final int emoji_1f4e1                      = 0x7f0205c4;
    public static final int emoji_1f4e2                      = 0x7f0205c5;
    public static final int emoji_1f4e3                      = 0x7f0205c6;
    public static final int emoji_1f4e4                      = 0x7f0205c7;
    public static final int emoji_1f4e5                      = 0x7f0205c8;
    public static final int emoji_1f4e6                      = 0x7f0205c9;
    public static final int emoji_1f4e7                      = 0x7f0205ca;
    public static final int emoji_1f4e8                      = 0x7f0205cb;
    public static final int emoji_1f4e9                      = 0x7f0205cc;
    public static final int emoji_1f4ea                      = 0x7f0205cd;
    public static final int emoji_1f4eb                      = 0x7f0205ce;
    public static final int emoji_1f4ec                      = 0x7f0205cf;
    public static final int emoji_1f4ed                      = 0x7f0205d0;
    public static final int emoji_1f4ee                      = 0x7f0205d1;
    public static final int emoji_1f4ef                      = 0x7f0205d2;
    public static final int emoji_1f4f0                      = 0x7f0205d3;
    public static final int emoji_1f4f1                      = 0x7f0205d4;
    public static final int emoji_1f4f2                      = 0x7f0205d5;
    public static final int emoji_1f4f3                      = 0x7f0205d6;
    public static final int emoji_1f4f4                      = 0x7f0205d7;
    public static final int emoji_1f4f5                      = 0x7f0205d8;
    public static final int emoji_1f4f6                      = 0x7f0205d9;
    public static final int emoji_1f4f7                      = 0x7f0205da;
    public static final int emoji_1f4f8                      = 0x7f0205db;
    public static final int emoji_1f4f9                      = 0x7f0205dc;
    public static final int emoji_1f4fa                      = 0x7f0205dd;
    public static final int emoji_1f4fb                      = 0x7f0205de;
    public static final int emoji_1f4fc                      = 0x7f0205df;
    public static final int emoji_1f4fd                      = 0x7f0205e0;
    /**
     * The name skips from 1f4fd to 1f4ff, but the IDs run straight on from 0x7f0205e0 to
     * 0x7f0205e1. A missing name leaves no hole in the numbering, so an ID cannot be computed from
     * the hex digits in a name. Always reference the field itself.
     */
    public static final int emoji_1f4ff                      = 0x7f0205e1;
    public static final int emoji_1f500                      = 0x7f0205e2;
    public static final int emoji_1f501                      = 0x7f0205e3;
    public static final int emoji_1f502                      = 0x7f0205e4;
    public static final int emoji_1f503                      = 0x7f0205e5;
    public static final int emoji_1f504                      = 0x7f0205e6;
    public static final int emoji_1f505                      = 0x7f0205e7;
    public static final int emoji_1f506                      = 0x7f0205e8;
    public static final int emoji_1f507                      = 0x7f0205e9;
    public static final int emoji_1f508                      = 0x7f0205ea;
    public static final int emoji_1f509                      = 0x7f0205eb;
    public static final int emoji_1f50a                      = 0x7f0205ec;
    public static final int emoji_1f50b                      = 0x7f0205ed;
    public static final int emoji_1f50c                      = 0x7f0205ee;
    public static final int emoji_1f50d                      = 0x7f0205ef;
    public static final int emoji_1f50e                      = 0x7f0205f0;
    public static final int emoji_1f50f                      = 0x7f0205f1;
    public static final int emoji_1f510                      = 0x7f0205f2;
    public static final int emoji_1f511                      = 0x7f0205f3;
    public static final int emoji_1f512                      = 0x7f0205f4;
    public static final int emoji_1f513                      = 0x7f0205f5;
    public static final int emoji_1f514                      = 0x7f0205f6;
    public static final int emoji_1f515                      = 0x7f0205f7;
    public static final int emoji_1f516                      = 0x7f0205f8;
    public static final int emoji_1f517                      = 0x7f0205f9;
    public static final int emoji_1f518                      = 0x7f0205fa;
    public static final int emoji_1f519                      = 0x7f0205fb;
    public static final int emoji_1f51a                      = 0x7f0205fc;
    public static final int emoji_1f51b                      = 0x7f0205fd;
    public static final int emoji_1f51c                      = 0x7f0205fe;
    public static final int emoji_1f51d                      = 0x7f0205ff;
    public static final int emoji_1f51e                      = 0x7f020600;
    public static final int emoji_1f51f                      = 0x7f020601;
    public static final int emoji_1f520                      = 0x7f020602;
    public static final int emoji_1f521                      = 0x7f020603;
    public static final int emoji_1f522                      = 0x7f020604;
    public static final int emoji_1f523                      = 0x7f020605;
    public static final int emoji_1f524                      = 0x7f020606;
    public static final int emoji_1f525                      = 0x7f020607;
    public static final int emoji_1f526                      = 0x7f020608;
    public static final int emoji_1f527                      = 0x7f020609;
    public static final int emoji_1f528                      = 0x7f02060a;
    public static final int emoji_1f529                      = 0x7f02060b;
    public static final int emoji_1f52a                      = 0x7f02060c;
    public static final int emoji_1f52b                      = 0x7f02060d;
    public static final int emoji_1f52c                      = 0x7f02060e;
    public static final int emoji_1f52d                      = 0x7f02060f;
    public static final int emoji_1f52e                      = 0x7f020610;
    public static final int emoji_1f52f                      = 0x7f020611;
    public static final int emoji_1f530                      = 0x7f020612;
    public static final int emoji_1f531                      = 0x7f020613;
    public static final int emoji_1f532                      = 0x7f020614;
    public static final int emoji_1f533                      = 0x7f020615;
    public static final int emoji_1f534                      = 0x7f020616;
    public static final int emoji_1f535                      = 0x7f020617;
    public static final int emoji_1f536                      = 0x7f020618;
    public static final int emoji_1f537                      = 0x7f020619;
    public static final int emoji_1f538                      = 0x7f02061a;
    public static final int emoji_1f539                      = 0x7f02061b;
    public static final int emoji_1f53a                      = 0x7f02061c;
    public static final int emoji_1f53b                      = 0x7f02061d;
    public static final int emoji_1f53c                      = 0x7f02061e;
    public static final int emoji_1f53d                      = 0x7f02061f;
    /**
     * Here the names jump from 1f53d to 1f549, and the entries still continue from 0x061f to
     * 0x0620. Arithmetic on the name suffix would be off by eleven entries from this point on. For
     * example, assuming 1f549 sits at 0x061f + (0x549 - 0x53d) gives 0x062b, while the actual
     * value is 0x0620.
     */
    public static final int emoji_1f549                      = 0x7f020620;
    public static final int emoji_1f54a                      = 0x7f020621;
    public static final int emoji_1f54b                      = 0x7f020622;
    public static final int emoji_1f54c                      = 0x7f020623;
    public static final int emoji_1f54d                      = 0x7f020624;
    public static final int emoji_1f54e                      = 0x7f020625;
    public static final int emoji_1f550                      = 0x7f020626;
    public static final int emoji_1f551                      = 0x7f020627;
    public static final int emoji_1f552                      = 0x7f020628;
    public static final int emoji_1f553                      = 0x7f020629;
    public static final int emoji_1f554                      = 0x7f02062a;
    public static final int emoji_1f555                      = 0x7f02062b;
    public static final int emoji_1f556                      = 0x7f02062c;
    public static final int emoji_1f557                      = 0x7f02062d;
    public static final int emoji_1f558                      = 0x7f02062e;
    public static final int emoji_1f559                      = 0x7f02062f;
    public static final int emoji_1f55a                      = 0x7f020630;
    public static final int emoji_1f55b                      = 0x7f020631;
    public static final int emoji_1f55c                      = 0x7f020632;
    public static final int emoji_1f55d                      = 0x7f020633;
    public static final int emoji_1f55e                      = 0x7f020634;
    public static final int emoji_1f55f                      = 0x7f020635;
    public static final int emoji_1f560                      = 0x7f020636;
    public static final int emoji_1f561                      = 0x7f020637;
    public static final int emoji_1f562                      = 0x7f020638;
    public static final int emoji_1f563                      = 0x7f020639;
    public static final int emoji_1f564                      = 0x7f02063a;
    public static final int emoji_1f565                      = 0x7f02063b;
    public static final int emoji_1f566                      = 0x7f02063c;
    public static final int emoji_1f567                      = 0x7f02063d;
    /**
     * This is another gap in the names, from 1f567 to 1f56f, with consecutive IDs 0x063d and
     * 0x063e. The same gap-free numbering holds at 1f570 to 1f573 and 1f579 to 1f587.
     */
    public static final int emoji_1f56f                      = 0x7f02063e;
    public static final int emoji_1f570                      = 0x7f02063f;
    public static final int emoji_1f573                      = 0x7f020640;
    public static final int emoji_1f574                      = 0x7f020641;
    public static final int emoji_1f575                      = 0x7f020642;
    public static final int emoji_1f576                      = 0x7f020643;
    public static final int emoji_1f577                      = 0x7f020644;
    public static final int emoji_1f578                      = 0x7f020645;
    public static final int emoji_1f579                      = 0x7f020646;
    public static final int emoji_1f587                      = 0x7f020647;
    public static final int emoji_1f58a                      = 0x7f020648;
    public static final int emoji_1f58b                      = 0x7f020649;
    public static final int emoji_1f58c                      = 0x7f02064a;
    public static final int emoji_1f58d                      = 0x7f02064b;
    public static final int emoji_1f590                      = 0x7f02064c;
    /**
     * Names with an underscore suffix sort directly after their base name, because the base name
     * is a prefix of theirs. So a base with five suffixed variants takes six consecutive entries.
     * For example, emoji_1f590 is 0x064c, its variants are 0x064d through 0x0651, and emoji_1f595
     * follows at 0x0652.
     */
    public static final int emoji_1f590_1f3fb                = 0x7f02064d;
    public static final int emoji_1f590_1f3fc                = 0x7f02064e;
    public static final int emoji_1f590_1f3fd                = 0x7f02064f;
    public static final int emoji_1f590_1f3fe                = 0x7f020650;
    public static final int emoji_1f590_1f3ff                = 0x7f020651;
    /**
     * Within this run every base is followed by its five suffixed variants, so consecutive bases
     * here are six entries apart. emoji_1f595 at 0x0652 and emoji_1f596 at 0x0658 differ by six.
     */
    public static final int emoji_1f595                      = 0x7f020652;
    public static final int emoji_1f595_1f3fb                = 0x7f020653;
    public static final int emoji_1f595_1f3fc                = 0x7f020654;
    public static final int emoji_1f595_1f3fd                = 0x7f020655;
    public static final int emoji_1f595_1f3fe                = 0x7f020656;
    public static final int emoji_1f595_1f3ff                = 0x7f020657;
    public static final int emoji_1f596                      = 0x7f020658;
    public static final int emoji_1f596_1f3fb                = 0x7f020659;
    public static final int emoji_1f596_1f3fc                = 0x7f02065a;
    public static final int emoji_1f596_1f3fd                = 0x7f02065b;
    public static final int emoji_1f596_1f3fe                = 0x7f02065c;
    public static final int emoji_1f596_1f3ff                = 0x7f02065d;
    public static final int emoji_1f5a5                      = 0x7f02065e;
    public static final int emoji_1f5a8                      = 0x7f02065f;
    public static final int emoji_1f5b1                      = 0x7f020660;
    public static final int emoji_1f5b2                      = 0x7f020661;
    public static final int emoji_1f5bc                      = 0x7f020662;
    public static final int emoji_1f5c2                      = 0x7f020663;
    public static final int emoji_1f5c3                      = 0x7f020664;
    public static final int emoji_1f5c4                      = 0x7f020665;
    public static final int emoji_1f5d1                      = 0x7f020666;
    public static final int emoji_1f5d2                      = 0x7f020667;
    public static final int emoji_1f5d3                      = 0x7f020668;
    public static final int emoji_1f5dc                      = 0x7f020669;
    public static final int emoji_1f5dd                      = 0x7f02066a;
    public static final int emoji_1f5de                      = 0x7f02066b;
    public static final int emoji_1f5e1                      = 0x7f02066c;
    public static final int emoji_1f5e3                      = 0x7f02066d;
    public static final int emoji_1f5e8                      = 0x7f02066e;
    public static final int emoji_1f5ef                      = 0x7f02066f;
    public static final int emoji_1f5f3                      = 0x7f020670;
    public static final int emoji_1f5fa                      = 0x7f020671;
    public static final int emoji_1f5fb                      = 0x7f020672;
    public static final int emoji_1f5fc                      = 0x7f020673;
    public static final int emoji_1f5fd                      = 0x7f020674;
    public static final int emoji_1f5fe                      = 0x7f020675;
    public static final int emoji_1f5ff                      = 0x7f020676;
    /**
     * From 1f600 to 1f644 there are no suffixed names and no skipped names. Only in this stretch
     * does the entry index advance by one for each step of one in the name. emoji_1f600 is 0x0677
     * and emoji_1f644 is 0x0677 + 0x44 = 0x06bb.
     */
    public static final int emoji_1f600                      = 0x7f020677;
    public static final int emoji_1f601                      = 0x7f020678;
    public static final int emoji_1f602                      = 0x7f020679;
    public static final int emoji_1f603                      = 0x7f02067a;
    public static final int emoji_1f604                      = 0x7f02067b;
    public static final int emoji_1f605                      = 0x7f02067c;
    public static final int emoji_1f606                      = 0x7f02067d;
    public static final int emoji_1f607                      = 0x7f02067e;
    public static final int emoji_1f608                      = 0x7f02067f;
    public static final int emoji_1f609                      = 0x7f020680;
    public static final int emoji_1f60a                      = 0x7f020681;
    public static final int emoji_1f60b                      = 0x7f020682;
    public static final int emoji_1f60c                      = 0x7f020683;
    public static final int emoji_1f60d                      = 0x7f020684;
    public static final int emoji_1f60e                      = 0x7f020685;
    public static final int emoji_1f60f                      = 0x7f020686;
    public static final int emoji_1f610                      = 0x7f020687;
    public static final int emoji_1f611                      = 0x7f020688;
    public static final int emoji_1f612                      = 0x7f020689;
    public static final int emoji_1f613                      = 0x7f02068a;
    public static final int emoji_1f614                      = 0x7f02068b;
    public static final int emoji_1f615                      = 0x7f02068c;
    public static final int emoji_1f616                      = 0x7f02068d;
    public static final int emoji_1f617                      = 0x7f02068e;
    public static final int emoji_1f618                      = 0x7f02068f;
    public static final int emoji_1f619                      = 0x7f020690;
    public static final int emoji_1f61a                      = 0x7f020691;
    public static final int emoji_1f61b                      = 0x7f020692;
    public static final int emoji_1f61c                      = 0x7f020693;
    public static final int emoji_1f61d                      = 0x7f020694;
    public static final int emoji_1f61e                      = 0x7f020695;
    public static final int emoji_1f61f                      = 0x7f020696;
    public static final int emoji_1f620                      = 0x7f020697;
    public static final int emoji_1f621                      = 0x7f020698;
    public static final int emoji_1f622                      = 0x7f020699;
    public static final int emoji_1f623                      = 0x7f02069a;
    public static final int emoji_1f624                      = 0x7f02069b;
    public static final int emoji_1f625                      = 0x7f02069c;
    public static final int emoji_1f626                      = 0x7f02069d;
    public static final int emoji_1f627                      = 0x7f02069e;
    public static final int emoji_1f628                      = 0x7f02069f;
    public static final int emoji_1f629                      = 0x7f0206a0;
    public static final int emoji_1f62a                      = 0x7f0206a1;
    public static final int emoji_1f62b                      = 0x7f0206a2;
    public static final int emoji_1f62c                      = 0x7f0206a3;
    public static final int emoji_1f62d                      = 0x7f0206a4;
    public static final int emoji_1f62e                      = 0x7f0206a5;
    public static final int emoji_1f62f                      = 0x7f0206a6;
    public static final int emoji_1f630                      = 0x7f0206a7;
    public static final int emoji_1f631                      = 0x7f0206a8;
    public static final int emoji_1f632                      = 0x7f0206a9;
    public static final int emoji_1f633                      = 0x7f0206aa;
    public static final int emoji_1f634                      = 0x7f0206ab;
    public static final int emoji_1f635                      = 0x7f0206ac;
    public static final int emoji_1f636                      = 0x7f0206ad;
    public static final int emoji_1f637                      = 0x7f0206ae;
    public static final int emoji_1f638                      = 0x7f0206af;
    public static final int emoji_1f639                      = 0x7f0206b0;
    public static final int emoji_1f63a                      = 0x7f0206b1;
    public static final int emoji_1f63b                      = 0x7f0206b2;
    public static final int emoji_1f63c                      = 0x7f0206b3;
    public static final int emoji_1f63d                      = 0x7f0206b4;
    public static final int emoji_1f63e                      = 0x7f0206b5;
    public static final int emoji_1f63f                      = 0x7f0206b6;
    public static final int emoji_1f640                      = 0x7f0206b7;
    public static final int emoji_1f641                      = 0x7f0206b8;
    public static final int emoji_1f642                      = 0x7f0206b9;
    public static final int emoji_1f643                      = 0x7f0206ba;
    public static final int emoji_1f644                      = 0x7f0206bb;
    /**
     * The plain run ends here. Every base from 1f645 to 1f647 carries five variants, then 1f648 to
     * 1f64a have none, and 1f64b to 1f64f carry five each again. Any index arithmetic must follow
     * this mixed layout.
     */
    public static final int emoji_1f645                      = 0x7f0206bc;
    public static final int emoji_1f645_1f3fb                = 0x7f0206bd;
    public static final int emoji_1f645_1f3fc                = 0x7f0206be;
    public static final int emoji_1f645_1f3fd                = 0x7f0206bf;
    public static final int emoji_1f645_1f3fe                = 0x7f0206c0;
    public static final int emoji_1f645_1f3ff                = 0x7f0206c1;
    public static final int emoji_1f646                      = 0x7f0206c2;
    public static final int emoji_1f646_1f3fb                = 0x7f0206c3;
    public static final int emoji_1f646_1f3fc                = 0x7f0206c4;
    public static final int emoji_1f646_1f3fd                = 0x7f0206c5;
    public static final int emoji_1f646_1f3fe                = 0x7f0206c6;
    public static final int emoji_1f646_1f3ff                = 0x7f0206c7;
    public static final int emoji_1f647                      = 0x7f0206c8;
    public static final int emoji_1f647_1f3fb                = 0x7f0206c9;
    public static final int emoji_1f647_1f3fc                = 0x7f0206ca;
    public static final int emoji_1f647_1f3fd                = 0x7f0206cb;
    public static final int emoji_1f647_1f3fe                = 0x7f0206cc;
    public static final int emoji_1f647_1f3ff                = 0x7f0206cd;
    public static final int emoji_1f648                      = 0x7f0206ce;
    public static final int emoji_1f649                      = 0x7f0206cf;
    public static final int emoji_1f64a                      = 0x7f0206d0;
    public static final int emoji_1f64b                      = 0x7f0206d1;
    public static final int emoji_1f64b_1f3fb                = 0x7f0206d2;
    public static final int emoji_1f64b_1f3fc                = 0x7f0206d3;
    public static final int emoji_1f64b_1f3fd                = 0x7f0206d4;
    public static final int emoji_1f64b_1f3fe                = 0x7f0206d5;
    public static final int emoji_1f64b_1f3ff                = 0x7f0206d6;
    public static final int emoji_1f64c                      = 0x7f0206d7;
    public static final int emoji_1f64c_1f3fb                = 0x7f0206d8;
    public static final int emoji_1f64c_1f3fc                = 0x7f0206d9;
    public static final int emoji_1f64c_1f3fd                = 0x7f0206da;
    public static final int emoji_1f64c_1f3fe                = 0x7f0206db;
    public static final int emoji_1f64c_1f3ff                = 0x7f0206dc;
    public static final int emoji_1f64d                      = 0x7f0206dd;
    public static final int emoji_1f64d_1f3fb                = 0x7f0206de;
    public static final int emoji_1f64d_1f3fc                = 0x7f0206df;
    public static final int emoji_1f64d_1f3fd                = 0x7f0206e0;
    public static final int emoji_1f64d_1f3fe                = 0x7f0206e1;
    public static final int emoji_1f64d_1f3ff                = 0x7f0206e2;
    public static final int emoji_1f64e                      = 0x7f0206e3;
    public static final int emoji_1f64e_1f3fb                = 0x7f0206e4;
    public static final int emoji_1f64e_1f3fc                = 0x7f0206e5;
    public static final int emoji_1f64e_1f3fd                = 0x7f0206e6;
    public static final int emoji_1f64e_1f3fe                = 0x7f0206e7;
    public static final int emoji_1f64e_1f3ff                = 0x7f0206e8;
    public static final int emoji_1f64f                      = 0x7f0206e9;
    public static final int emoji_1f64f_1f3fb                = 0x7f0206ea;
    public static final int emoji_1f64f_1f3fc                = 0x7f0206eb;
    public static final int emoji_1f64f_1f3fd                = 0x7f0206ec;
    public static final int emoji_1f64f_1f3fe                = 0x7f0206ed;
    public static final int emoji_1f64f_1f3ff                = 0x7f0206ee;
    /**
     * The names jump from the 1f64f group to 1f680, yet 1f64f_1f3ff at 0x06ee is followed directly
     * by 1f680 at 0x06ef.
     */
    public static final int emoji_1f680                      = 0x7f0206ef;
    public static final int emoji_1f681                      = 0x7f0206f0;
    public static final int emoji_1f682                      = 0x7f0206f1;
    public static final int emoji_1f683                      = 0x7f0206f2;
    public static final int emoji_1f684                      = 0x7f0206f3;
    public static final int emoji_1f685                      = 0x7f0206f4;
    public static final int emoji_1f686                      = 0x7f0206f5;
    public static final int emoji_1f687                      = 0x7f0206f6;
    public static final int emoji_1f688                      = 0x7f0206f7;
    public static final int emoji_1f689                      = 0x7f0206f8;
    public static final int emoji_1f68a                      = 0x7f0206f9;
    public static final int emoji_1f68b                      = 0x7f0206fa;
    public static final int emoji_1f68c                      = 0x7f0206fb;
    public static final int emoji_1f68d                      = 0x7f0206fc;
    public static final int emoji_1f68e                      = 0x7f0206fd;
    public static final int emoji_1f68f                      = 0x7f0206fe;
    public static final int emoji_1f690                      = 0x7f0206ff;
    public static final int emoji_1f691                      = 0x7f020700;
    public static final int emoji_1f692                      = 0x7f020701;
    public static final int emoji_1f693                      = 0x7f020702;
    public static final int emoji_1f694                      = 0x7f020703;
    public static final int emoji_1f695                      = 0x7f020704;
    public static final int emoji_1f696                      = 0x7f020705;
    public static final int emoji_1f697                      = 0x7f020706;
    public static final int emoji_1f698                      = 0x7f020707;
    public static final int emoji_1f699                      = 0x7f020708;
    public static final int emoji_1f69a                      = 0x7f020709;
    public static final int emoji_1f69b                      = 0x7f02070a;
    public static final int emoji_1f69c                      = 0x7f02070b;
    public static final int emoji_1f69d                      = 0x7f02070c;
    public static final int emoji_1f69e                      = 0x7f02070d;
    public static final int emoji_1f69f                      = 0x7f02070e;
    public static final int emoji_1f6a0                      = 0x7f02070f;
    public static final int emoji_1f6a1                      = 0x7f020710;
    public static final int emoji_1f6a2                      = 0x7f020711;
    public static final int emoji_1f6a3                      = 0x7f020712;
    /**
     * As elsewhere, this suffixed entry comes right after its base, here 0x0712 then 0x0713. Any
     * drawable whose name sorts after it takes the next index.
     */
    public static final int emoji_1f6a3_1f3fb                = 0x7f020713;
}
