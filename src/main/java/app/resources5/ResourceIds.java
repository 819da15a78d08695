/*
 * Holds fixed integer ids in int arrays and, beside them, int constants whose only job is to name
 * one position in one of those arrays, so that a caller reads a single id as tableN[tableNIndexK].
 * All fields are static and final and are set once when the class initializes. There are no
 * methods. The constants are declared interleaved across many tables rather than grouped, and only
 * some arrays have any. Each constant stays correct only while its array keeps the same order and
 * length, so editing an array means rechecking every constant that names it.
 */
package app.resources5;

/**
 * Attribute id arrays, and the positions of single attributes within those arrays
 * (each {@code tableNIndexK} is position K in {@code tableN}).
 */
public final class ResourceIds {
  /**
   * Each index constant is a static final int set from a literal, which makes it a compile-time
   * constant that javac copies into every class using it. A changed value therefore reaches
   * callers only after they are recompiled. This one names table26[6], which holds 16843237. That
   * is the last of the seven values below 2131035000 at the front of table26; the ids from
   * 2131035227 onward begin at position 7.
   */
  public static final int table26Index6 = 6;

  /**
   * table71 has 21 elements. Its constants cover positions 0 to 16 plus 19 and 20, so positions 17
   * and 18, which hold 2131036164 and 2131036167, have no constant. Here table71[1] is 16843191,
   * the first of the four consecutive values 16843191 to 16843194 at positions 1 to 4.
   */
  public static final int table71Index1 = 1;

  /**
   * table79 is just {2131036164, 2131036167}. The same adjacent pair also sits in table23 at 20
   * and 21, table26 at 37 and 38, table71 at 17 and 18, table96 at 28 and 29, table110 at 7 and 8
   * and table125 at 57 and 58. table79 is the only one of these arrays in which both values of the
   * pair have a constant.
   */
  public static final int table79Index0 = 0;

  /**
   * table96 has 35 elements, with constants for positions 0 to 27 and 30 to 34. Its values ascend.
   * An id inserted in order before position 28 would therefore shift every later named position by
   * one, and each of those constants would have to be raised to match.
   */
  public static final int table96Index1 = 1;

  /**
   * table109 has ten elements and a constant for every position from 0 to 9. Its values ascend
   * throughout, and table109[table109Index4] is 2131035362.
   */
  public static final int table109Index4 = 4;

  /**
   * table125 has 67 elements, the most of any array here that has index constants. Its constants
   * cover positions 0 to 56 and 59 to 66. table125[51] is 2131036054, the first of the three
   * consecutive values 2131036054 to 2131036056 at positions 51 to 53.
   */
  public static final int table125Index51 = 51;

  public static final int table26Index7 = 7;

  public static final int table71Index2 = 2;

  public static final int table79Index1 = 1;

  public static final int table96Index2 = 2;

  public static final int table109Index5 = 5;

  /**
   * table125 starts with seven values between 16842766 and 16843098 at positions 0 to 6, and the
   * ids from 2131035174 begin at position 7. table125Index0 therefore names 16842766, the smallest
   * value in that array.
   */
  public static final int table125Index0 = 0;

  public static final int table125Index52 = 52;

  public static final int table26Index8 = 8;

  public static final int table71Index3 = 3;

  public static final int table96Index3 = 3;

  public static final int table109Index6 = 6;

  public static final int table125Index1 = 1;

  public static final int table125Index53 = 53;

  public static final int table26Index9 = 9;

  public static final int table71Index4 = 4;

  /**
   * table80 {16843958, 16844159, 2131035853} and table81 {16842804, 16844159, 2131035853} differ
   * only at position 0. As a result, table80Index1 and table81Index1 read equal values, as do
   * table80Index2 and table81Index2, even though they come from two separate arrays.
   */
  public static final int table80Index0 = 0;

  public static final int table96Index4 = 4;

  public static final int table109Index7 = 7;

  public static final int table125Index2 = 2;

  public static final int table125Index54 = 54;

  /**
   * table19 has 12 elements, and each is named by one of table19Index0 to table19Index11.
   * table19[0] is 2131035112, and table19[11], the last, is 2131036692.
   */
  public static final int table19Index0 = 0;

  public static final int table26Index10 = 10;

  public static final int table71Index5 = 5;

  public static final int table80Index1 = 1;

  public static final int table96Index5 = 5;

  public static final int table109Index8 = 8;

  public static final int table125Index3 = 3;

  public static final int table125Index55 = 55;

  public static final int table19Index1 = 1;

  public static final int table26Index11 = 11;

  public static final int table71Index6 = 6;

  public static final int table80Index2 = 2;

  public static final int table96Index6 = 6;

  public static final int table109Index9 = 9;

  public static final int table125Index4 = 4;

  public static final int table125Index56 = 56;

  public static final int table19Index2 = 2;

  public static final int table26Index12 = 12;

  public static final int table71Index7 = 7;

  public static final int table96Index7 = 7;

  public static final int table125Index5 = 5;

  public static final int table125Index59 = 59;

  public static final int table19Index3 = 3;

  public static final int table26Index13 = 13;

  public static final int table71Index8 = 8;

  public static final int table81Index0 = 0;

  public static final int table96Index8 = 8;

  /**
   * table110 has 11 elements, with constants for positions 0 to 6, 9 and 10. Its last two values,
   * 2131036232 and 2131036233, are also the last two of table71 (positions 19 and 20), and both
   * arrays have constants for those positions.
   */
  public static final int table110Index0 = 0;

  public static final int table125Index6 = 6;

  public static final int table125Index60 = 60;

  public static final int table19Index4 = 4;

  public static final int table26Index14 = 14;

  public static final int table71Index9 = 9;

  public static final int table81Index1 = 1;

  public static final int table96Index9 = 9;

  public static final int table110Index1 = 1;

  public static final int table125Index7 = 7;

  public static final int table125Index61 = 61;

  public static final int table19Index5 = 5;

  public static final int table26Index15 = 15;

  public static final int table71Index10 = 10;

  public static final int table81Index2 = 2;

  public static final int table96Index10 = 10;

  public static final int table110Index2 = 2;

  public static final int table125Index8 = 8;

  public static final int table125Index62 = 62;

  public static final int table19Index6 = 6;

  public static final int table26Index16 = 16;

  public static final int table71Index11 = 11;

  public static final int table96Index11 = 11;

  public static final int table110Index3 = 3;

  public static final int table125Index9 = 9;

  public static final int table125Index63 = 63;

  public static final int table19Index7 = 7;

  public static final int table26Index17 = 17;

  public static final int table71Index12 = 12;

  /**
   * table82 is the two-element array {2131035269, 2131035725}, so positions 0 and 1, named here
   * and by table82Index1, are its only valid indexes.
   */
  public static final int table82Index0 = 0;

  public static final int table96Index12 = 12;

  public static final int table110Index4 = 4;

  public static final int table125Index10 = 10;

  public static final int table125Index64 = 64;

  public static final int table19Index8 = 8;

  public static final int table26Index18 = 18;

  public static final int table71Index13 = 13;

  public static final int table82Index1 = 1;

  public static final int table96Index13 = 13;

  public static final int table110Index5 = 5;

  public static final int table125Index11 = 11;

  public static final int table125Index65 = 65;

  public static final int table19Index9 = 9;

  public static final int table26Index19 = 19;

  public static final int table71Index14 = 14;

  public static final int table96Index14 = 14;

  public static final int table110Index6 = 6;

  public static final int table125Index12 = 12;

  public static final int table125Index66 = 66;

  public static final int table19Index10 = 10;

  public static final int table26Index20 = 20;

  public static final int table45Index0 = 0;

  public static final int table71Index15 = 15;

  /**
   * table83 has five elements, each with a constant from table83Index0 to table83Index4. For
   * example, table83[2] is 2131036003.
   */
  public static final int table83Index0 = 0;

  public static final int table96Index15 = 15;

  public static final int table110Index9 = 9;

  public static final int table125Index13 = 13;

  public static final int table19Index11 = 11;

  public static final int table26Index21 = 21;

  public static final int table45Index1 = 1;

  public static final int table71Index16 = 16;

  public static final int table83Index1 = 1;

  public static final int table96Index16 = 16;

  public static final int table110Index10 = 10;

  public static final int table125Index14 = 14;

  /**
   * table126 is {16842804, 2131035503, 2131035504}, and its three positions are the only valid
   * ones. Position 0 holds the same value as table26[0] and table81[0].
   */
  public static final int table126Index0 = 0;

  public static final int table26Index22 = 22;

  public static final int table71Index19 = 19;

  public static final int table83Index2 = 2;

  public static final int table96Index17 = 17;

  public static final int table125Index15 = 15;

  public static final int table126Index1 = 1;

  public static final int table26Index23 = 23;

  public static final int table71Index20 = 20;

  public static final int table83Index3 = 3;

  public static final int table96Index18 = 18;

  public static final int table125Index16 = 16;

  public static final int table126Index2 = 2;

  public static final int table26Index24 = 24;

  /**
   * table47 is the one-element array {2131035145}, and that value is also table45[0].
   * table47Index0 and table45Index0 therefore read equal values from two distinct arrays. Any
   * index other than 0 on table47 throws ArrayIndexOutOfBoundsException.
   */
  public static final int table47Index0 = 0;

  public static final int table83Index4 = 4;

  public static final int table96Index19 = 19;

  public static final int table125Index17 = 17;

  /**
   * table22 is {16843072, 2131035693}, and table22Index0 and table22Index1 are its only positions.
   */
  public static final int table22Index0 = 0;

  public static final int table26Index25 = 25;

  /**
   * table72 is {2131035225, 2131036156, 2131036191}. Its last two values also appear in table27,
   * at positions 4 and 6, so table72Index1 and table27Index4 read equal values.
   */
  public static final int table72Index0 = 0;

  public static final int table96Index20 = 20;

  public static final int table113Index0 = 0;

  public static final int table125Index18 = 18;

  public static final int table22Index1 = 1;

  public static final int table26Index26 = 26;

  /**
   * table48 has seven elements but constants only for positions 5 and 6, its last two, which hold
   * 2131035710 and 2131035854. Positions 0 to 4 have no named constant in this class.
   */
  public static final int table48Index5 = 5;

  public static final int table72Index1 = 1;

  public static final int table96Index21 = 21;

  public static final int table113Index1 = 1;

  public static final int table125Index19 = 19;

  public static final int table26Index27 = 27;

  public static final int table48Index6 = 6;

  public static final int table72Index2 = 2;

  public static final int table96Index22 = 22;

  public static final int table113Index2 = 2;

  public static final int table125Index20 = 20;

  /**
   * table23 has 22 elements and constants for positions 0 to 20. Position 21, the last, holds
   * 2131036167 and has no constant.
   */
  public static final int table23Index0 = 0;

  public static final int table26Index28 = 28;

  public static final int table96Index23 = 23;

  public static final int table113Index3 = 3;

  public static final int table125Index21 = 21;

  public static final int table23Index1 = 1;

  public static final int table26Index29 = 29;

  /**
   * table73 has ten elements. Constants exist for positions 1 to 4 and 6 to 9, but none for
   * position 0 (16843277) or position 5 (2131036009).
   */
  public static final int table73Index1 = 1;

  public static final int table96Index24 = 24;

  public static final int table113Index4 = 4;

  public static final int table125Index22 = 22;

  public static final int table23Index2 = 2;

  public static final int table26Index30 = 30;

  public static final int table73Index2 = 2;

  public static final int table96Index25 = 25;

  public static final int table113Index5 = 5;

  public static final int table125Index23 = 23;

  public static final int table23Index3 = 3;

  public static final int table26Index31 = 31;

  /**
   * table51 is {16843017, 16843264, 2131035601}, and table51Index0 to table51Index2 name all three
   * of its positions.
   */
  public static final int table51Index0 = 0;

  public static final int table73Index3 = 3;

  public static final int table96Index26 = 26;

  public static final int table113Index6 = 6;

  public static final int table125Index24 = 24;

  public static final int table23Index4 = 4;

  public static final int table26Index32 = 32;

  public static final int table51Index1 = 1;

  public static final int table73Index4 = 4;

  public static final int table96Index27 = 27;

  public static final int table113Index7 = 7;

  public static final int table125Index25 = 25;

  public static final int table23Index5 = 5;

  public static final int table26Index33 = 33;

  public static final int table51Index2 = 2;

  public static final int table73Index6 = 6;

  public static final int table96Index30 = 30;

  public static final int table125Index26 = 26;

  public static final int table23Index6 = 6;

  public static final int table26Index34 = 34;

  public static final int table73Index7 = 7;

  public static final int table96Index31 = 31;

  public static final int table125Index27 = 27;

  public static final int table23Index7 = 7;

  public static final int table26Index35 = 35;

  public static final int table73Index8 = 8;

  /**
   * table93 has five elements, and every one is named. table93[4] is 2131036164, one of the pair
   * that table79 holds on its own.
   */
  public static final int table93Index0 = 0;

  public static final int table96Index32 = 32;

  public static final int table125Index28 = 28;

  public static final int table23Index8 = 8;

  public static final int table26Index36 = 36;

  public static final int table73Index9 = 9;

  public static final int table93Index1 = 1;

  public static final int table96Index33 = 33;

  public static final int table125Index29 = 29;

  public static final int table23Index9 = 9;

  public static final int table26Index37 = 37;

  public static final int table93Index2 = 2;

  public static final int table96Index34 = 34;

  public static final int table125Index30 = 30;

  public static final int table23Index10 = 10;

  public static final int table26Index39 = 39;

  /**
   * table74 has ten elements and a constant for each. Its positions 0 to 3 hold the consecutive
   * values 16843191 to 16843194, which table71 holds at positions 1 to 4. So table74IndexK and
   * table71Index(K+1) read equal values for K from 0 to 3; for example, table74Index2 and
   * table71Index3 both give 16843193.
   */
  public static final int table74Index0 = 0;

  public static final int table93Index3 = 3;

  public static final int table125Index31 = 31;

  public static final int table23Index11 = 11;

  public static final int table26Index40 = 40;

  public static final int table74Index1 = 1;

  public static final int table93Index4 = 4;

  public static final int table125Index32 = 32;

  public static final int table23Index12 = 12;

  public static final int table26Index41 = 41;

  public static final int table74Index2 = 2;

  public static final int table125Index33 = 33;

  public static final int table23Index13 = 13;

  public static final int table74Index3 = 3;

  /**
   * table94 has 14 elements, each named by one of table94Index0 to table94Index13. table94[13],
   * the last, is 2131035952.
   */
  public static final int table94Index0 = 0;

  public static final int table125Index34 = 34;

  public static final int table23Index14 = 14;

  /**
   * table27 has seven elements, all named by table27Index0 to table27Index6.
   */
  public static final int table27Index0 = 0;

  public static final int table74Index4 = 4;

  public static final int table94Index1 = 1;

  public static final int table125Index35 = 35;

  /**
   * table11 has eight elements, all named. table11[3] is 2131035489, an id that also appears in
   * table71 at 9, table96 at 8, table94 at 1 and table113 at 6, so each of those arrays' constants
   * must be looked up separately.
   */
  public static final int table11Index0 = 0;

  public static final int table23Index15 = 15;

  public static final int table27Index1 = 1;

  public static final int table74Index5 = 5;

  public static final int table94Index2 = 2;

  /**
   * table123 has 16 elements, with constants for positions 0 to 10 plus 12 and 14. Positions 12
   * and 14 hold 2131035588 and 2131036308. Positions 11, 13 and 15 (16844165, 2131035598 and
   * 2131036368) have no constant.
   */
  public static final int table123Index0 = 0;

  public static final int table125Index36 = 36;

  public static final int table11Index1 = 1;

  public static final int table23Index16 = 16;

  public static final int table27Index2 = 2;

  public static final int table74Index6 = 6;

  public static final int table94Index3 = 3;

  /**
   * table102 holds the single element 2131035931, which also appears at table30[1], and
   * table102Index0 is its only valid index.
   */
  public static final int table102Index0 = 0;

  public static final int table123Index1 = 1;

  public static final int table125Index37 = 37;

  public static final int table11Index2 = 2;

  public static final int table23Index17 = 17;

  public static final int table27Index3 = 3;

  public static final int table74Index7 = 7;

  public static final int table94Index4 = 4;

  public static final int table123Index2 = 2;

  public static final int table125Index38 = 38;

  public static final int table11Index3 = 3;

  public static final int table23Index18 = 18;

  public static final int table27Index4 = 4;

  public static final int table74Index8 = 8;

  public static final int table94Index5 = 5;

  public static final int table123Index3 = 3;

  public static final int table125Index39 = 39;

  public static final int table11Index4 = 4;

  public static final int table23Index19 = 19;

  public static final int table27Index5 = 5;

  public static final int table74Index9 = 9;

  public static final int table94Index6 = 6;

  public static final int table123Index4 = 4;

  public static final int table125Index40 = 40;

  public static final int table11Index5 = 5;

  public static final int table23Index20 = 20;

  public static final int table27Index6 = 6;

  public static final int table94Index7 = 7;

  public static final int table123Index5 = 5;

  public static final int table125Index41 = 41;

  public static final int table11Index6 = 6;

  public static final int table94Index8 = 8;

  /**
   * table106, table107 and table124 each hold a single id. For each of them, its Index0 constant
   * names the only valid position.
   */
  public static final int table106Index0 = 0;

  public static final int table123Index6 = 6;

  public static final int table125Index42 = 42;

  public static final int table11Index7 = 7;

  /**
   * table76 is {2131035199, 2131035219, 2131036689} and table78 is {2131035199, 2131036689}. Their
   * shared last value sits at table76Index2 but at table78Index1, so the constants of these two
   * arrays cannot be used interchangeably.
   */
  public static final int table76Index0 = 0;

  public static final int table94Index9 = 9;

  public static final int table123Index7 = 7;

  public static final int table125Index43 = 43;

  /**
   * table29 is {2131035267, 2131035270}, and it is fully named by table29Index0 and table29Index1.
   */
  public static final int table29Index0 = 0;

  public static final int table76Index1 = 1;

  public static final int table94Index10 = 10;

  public static final int table107Index0 = 0;

  public static final int table123Index8 = 8;

  public static final int table125Index44 = 44;

  /**
   * table26[0] is 16842804. Together with the other table26 constants, positions 0 to 37 and 39 to
   * 41 of that 42-element array are named.
   */
  public static final int table26Index0 = 0;

  public static final int table29Index1 = 1;

  public static final int table76Index2 = 2;

  public static final int table94Index11 = 11;

  public static final int table123Index9 = 9;

  public static final int table125Index45 = 45;

  /**
   * table13 holds the three consecutive values 2131035840 to 2131035842, named by table13Index0 to
   * table13Index2.
   */
  public static final int table13Index0 = 0;

  public static final int table26Index1 = 1;

  /**
   * table70 is {16843296, 2131036187, 2131036188}, and all three of its positions are named.
   */
  public static final int table70Index0 = 0;

  public static final int table94Index12 = 12;

  public static final int table123Index10 = 10;

  public static final int table125Index46 = 46;

  public static final int table13Index1 = 1;

  public static final int table26Index2 = 2;

  public static final int table30Index0 = 0;

  public static final int table70Index1 = 1;

  public static final int table94Index13 = 13;

  public static final int table109Index0 = 0;

  public static final int table123Index12 = 12;

  public static final int table125Index47 = 47;

  public static final int table13Index2 = 2;

  public static final int table26Index3 = 3;

  public static final int table30Index1 = 1;

  public static final int table70Index2 = 2;

  public static final int table78Index0 = 0;

  public static final int table109Index1 = 1;

  public static final int table123Index14 = 14;

  public static final int table125Index48 = 48;

  public static final int table26Index4 = 4;

  public static final int table30Index2 = 2;

  public static final int table78Index1 = 1;

  public static final int table109Index2 = 2;

  public static final int table125Index49 = 49;

  public static final int table26Index5 = 5;

  public static final int table71Index0 = 0;

  /**
   * table96[0] is 16842931. That is the same value table2 holds alone and the value table40 and
   * table65 hold at position 0.
   */
  public static final int table96Index0 = 0;

  public static final int table109Index3 = 3;

  public static final int table124Index0 = 0;

  public static final int table125Index50 = 50;

  /**
   * The arrays are built once, during class initialization. Their final modifier fixes only which
   * array each field refers to; the elements stay writable. Because every reader shares the same
   * array, a store into one element would change what all of them read. Unlike the index
   * constants, the arrays are not compile-time constants, so their contents are read at run time.
   * No constant in this class names a position in table1.
   */
  public static final int[] table1 = new int[] { 2131035111, 2131035119, 2131035120, 2131035341, 2131035342, 2131035343, 2131035344, 2131035345, 2131035346, 2131035403, 2131035434, 2131035436, 2131035489, 2131035614, 2131035621, 2131035628, 2131035629, 2131035633, 2131035664, 2131035699, 2131035873, 2131036004, 2131036066, 2131036077, 2131036078, 2131036245, 2131036249, 2131036402, 2131036415 };

  public static final int[] table2 = new int[] { 16842931 };

  public static final int[] table3 = new int[] { 16843071 };

  /**
   * table4 has length zero. A loop over it runs no iterations, and any index into it throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int[] table4 = new int[0];

  public static final int[] table5 = new int[] { 2131035111, 2131035119, 2131035278, 2131035614, 2131036249, 2131036415 };

  public static final int[] table6 = new int[] { 2131035515, 2131035681 };

  public static final int[] table7 = new int[] { 16842994, 2131035194, 2131035195, 2131035862, 2131035863, 2131035998, 2131036185, 2131036189 };

  /**
   * table8 holds the same six values, in the same order, as table116, but the two are separate
   * array objects. == between them is false, while Arrays.equals returns true.
   */
  public static final int[] table8 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

  public static final int[] table9 = new int[] { 16842960, 16843161 };

  public static final int[] table10 = new int[] { 16843161, 16843849, 16843850, 16843851 };

  public static final int[] table11 = new int[] { 16842964, 16843919, 16844096, 2131035489, 2131035516, 2131035850, 2131035851, 2131036228 };

  public static final int[] table12 = new int[] { 2131036221, 2131036222, 2131036225, 2131036226 };

  public static final int[] table13 = new int[] { 2131035840, 2131035841, 2131035842 };

  public static final int[] table14 = new int[] { 16843033, 2131036208, 2131036400, 2131036401 };

  public static final int[] table15 = new int[] { 16843074, 2131036396, 2131036397, 2131036398 };

  public static final int[] table16 = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };

  public static final int[] table17 = new int[] { 16842804, 2131035088, 2131035089, 2131035090, 2131035091, 2131035092, 2131035457, 2131035458, 2131035459, 2131035460, 2131035462, 2131035463, 2131035464, 2131035465, 2131035493, 2131035549, 2131035588, 2131035598, 2131035753, 2131035853, 2131036308, 2131036368 };

  public static final int[] table18 = new int[] { 16842839, 16842926, 2131035017, 2131035018, 2131035019, 2131035020, 2131035021, 2131035022, 2131035023, 2131035024, 2131035025, 2131035026, 2131035027, 2131035028, 2131035029, 2131035031, 2131035032, 2131035033, 2131035034, 2131035035, 2131035036, 2131035037, 2131035038, 2131035039, 2131035040, 2131035041, 2131035042, 2131035043, 2131035044, 2131035045, 2131035046, 2131035047, 2131035048, 2131035049, 2131035054, 2131035059, 2131035060, 2131035061, 2131035062, 2131035087, 2131035165, 2131035187, 2131035188, 2131035189, 2131035190, 2131035191, 2131035197, 2131035198, 2131035224, 2131035234, 2131035291, 2131035292, 2131035293, 2131035295, 2131035296, 2131035297, 2131035298, 2131035315, 2131035317, 2131035328, 2131035356, 2131035431, 2131035432, 2131035433, 2131035441, 2131035449, 2131035469, 2131035470, 2131035473, 2131035474, 2131035475, 2131035628, 2131035657, 2131035858, 2131035859, 2131035860, 2131035861, 2131035864, 2131035865, 2131035866, 2131035867, 2131035868, 2131035869, 2131035870, 2131035871, 2131035872, 2131036035, 2131036036, 2131036037, 2131036065, 2131036067, 2131036087, 2131036099, 2131036100, 2131036101, 2131036150, 2131036152, 2131036154, 2131036155, 2131036200, 2131036201, 2131036265, 2131036331, 2131036333, 2131036334, 2131036335, 2131036337, 2131036338, 2131036339, 2131036340, 2131036353, 2131036354, 2131036417, 2131036418, 2131036424, 2131036425, 2131036694, 2131036711, 2131036712, 2131036713, 2131036714, 2131036715, 2131036716, 2131036717, 2131036719, 2131036720, 2131036721 };

  public static final int[] table19 = new int[] { 2131035112, 2131035123, 2131035124, 2131035126, 2131035127, 2131035128, 2131035630, 2131035631, 2131035943, 2131036012, 2131036691, 2131036692 };

  public static final int[] table20 = new int[] { 16843065, 2131035619, 2131035665, 2131035959, 2131036171, 2131036175, 2131036438, 2131036441, 2131036443 };

  public static final int[] table21 = new int[] { 2131035121, 2131035489, 2131035534, 2131035535, 2131035536, 2131035537, 2131035538, 2131035622, 2131036003, 2131036026, 2131036028, 2131036029 };

  public static final int[] table22 = new int[] { 16843072, 2131035693 };

  public static final int[] table23 = new int[] { 16843039, 16843040, 16843840, 2131035121, 2131035147, 2131035148, 2131035149, 2131035150, 2131035151, 2131035153, 2131035154, 2131035155, 2131035607, 2131035899, 2131035900, 2131035902, 2131036026, 2131036028, 2131036029, 2131036032, 2131036164, 2131036167 };

  public static final int[] table24 = new int[] { 2131035065 };

  public static final int[] table25 = new int[] { 16843071, 16843072, 2131035201, 2131035202, 2131035203, 2131035205, 2131035206, 2131035207, 2131035347, 2131035348, 2131035350, 2131035351, 2131035353 };

  /**
   * As a worked example, table26Index41 reads 2131036374, the last of 42 elements. Inserting one
   * id at position 10 would grow the array to 43, and table26Index41 would then read 2131036355,
   * the value formerly at 40, until every constant naming position 10 or later is raised by one.
   * Removing an element shifts positions the other way, and table26Index41 would then read past
   * the end.
   */
  public static final int[] table26 = new int[] { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2131035227, 2131035228, 2131035232, 2131035233, 2131035235, 2131035236, 2131035237, 2131035239, 2131035240, 2131035241, 2131035242, 2131035243, 2131035244, 2131035245, 2131035250, 2131035251, 2131035252, 2131035254, 2131035271, 2131035272, 2131035273, 2131035274, 2131035275, 2131035276, 2131035277, 2131035505, 2131035620, 2131035634, 2131035638, 2131036120, 2131036164, 2131036167, 2131036182, 2131036355, 2131036374 };

  public static final int[] table27 = new int[] { 2131035226, 2131035246, 2131035247, 2131035248, 2131036156, 2131036190, 2131036191 };

  public static final int[] table28 = new int[] { 2131035666, 2131035668, 2131035669 };

  public static final int[] table29 = new int[] { 2131035267, 2131035270 };

  public static final int[] table30 = new int[] { 2131035268, 2131035931, 2131036157 };

  public static final int[] table31 = new int[] { 2131035282, 2131035283, 2131035284, 2131035354, 2131035518, 2131035519, 2131035520, 2131035521, 2131035522, 2131035523, 2131035524, 2131035525, 2131035532, 2131035600, 2131035948, 2131036144, 2131036146, 2131036229, 2131036402, 2131036404, 2131036405, 2131036412, 2131036416 };

  public static final int[] table32 = new int[] { 2131035767, 2131035768 };

  public static final int[] table33 = new int[] { 16843173, 16843551, 16844359, 2131035066, 2131035749 };

  public static final int[] table34 = new int[] { 16843015, 2131035192, 2131035199, 2131035200 };

  /**
   * No constant in this class names a position in table35. Its first 13 values, 16842948 through
   * 16843072, are also the first 13 of table38.
   */
  public static final int[] table35 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2131035073, 2131035074, 2131035130, 2131035131, 2131035132, 2131035220, 2131035336, 2131035337, 2131035455, 2131035567, 2131035568, 2131035569, 2131035570, 2131035571, 2131035572, 2131035573, 2131035574, 2131035575, 2131035576, 2131035577, 2131035578, 2131035579, 2131035581, 2131035582, 2131035583, 2131035584, 2131035585, 2131035610, 2131035769, 2131035770, 2131035771, 2131035772, 2131035773, 2131035774, 2131035775, 2131035776, 2131035777, 2131035778, 2131035779, 2131035780, 2131035781, 2131035782, 2131035783, 2131035784, 2131035785, 2131035786, 2131035787, 2131035788, 2131035789, 2131035790, 2131035791, 2131035792, 2131035793, 2131035794, 2131035795, 2131035796, 2131035797, 2131035798, 2131035799, 2131035800, 2131035801, 2131035802, 2131035803, 2131035804, 2131035805, 2131035806, 2131035807, 2131035808, 2131035809, 2131035810, 2131035811, 2131035812, 2131035813, 2131035814, 2131035816, 2131035817, 2131035821, 2131035822, 2131035823, 2131035824, 2131035825, 2131035826, 2131035827, 2131035832, 2131035846, 2131035992, 2131035993, 2131036043, 2131036051, 2131036059, 2131036081, 2131036082, 2131036083, 2131036446, 2131036448, 2131036450, 2131036701 };

  public static final int[] table36 = new int[] { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2131035130, 2131035131, 2131035132, 2131035220, 2131035259, 2131035260, 2131035261, 2131035262, 2131035263, 2131035333, 2131035336, 2131035337, 2131035567, 2131035568, 2131035569, 2131035570, 2131035571, 2131035572, 2131035573, 2131035574, 2131035575, 2131035576, 2131035577, 2131035578, 2131035579, 2131035581, 2131035582, 2131035583, 2131035584, 2131035585, 2131035610, 2131035757, 2131035769, 2131035770, 2131035771, 2131035772, 2131035773, 2131035774, 2131035775, 2131035776, 2131035777, 2131035778, 2131035779, 2131035780, 2131035781, 2131035782, 2131035783, 2131035784, 2131035785, 2131035786, 2131035787, 2131035788, 2131035789, 2131035790, 2131035791, 2131035792, 2131035793, 2131035794, 2131035795, 2131035796, 2131035797, 2131035798, 2131035799, 2131035800, 2131035801, 2131035802, 2131035803, 2131035804, 2131035805, 2131035806, 2131035807, 2131035808, 2131035809, 2131035810, 2131035811, 2131035812, 2131035813, 2131035814, 2131035816, 2131035817, 2131035821, 2131035822, 2131035823, 2131035824, 2131035825, 2131035826, 2131035827, 2131035832, 2131035837, 2131035846 };

  public static final int[] table37 = new int[] { 2131035339, 2131036057 };

  /**
   * table38 matches table35 through 16843072 at position 12, then has 16843189 and 16843190 at 13
   * and 14, where table35 moves straight on to 16843551. Its later positions therefore sit two
   * higher than the same values in table35.
   */
  public static final int[] table38 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2131035073, 2131035074, 2131035130, 2131035131, 2131035132, 2131035220, 2131035332, 2131035336, 2131035337, 2131035429, 2131035455, 2131035567, 2131035568, 2131035569, 2131035570, 2131035571, 2131035572, 2131035573, 2131035574, 2131035575, 2131035576, 2131035577, 2131035578, 2131035579, 2131035581, 2131035582, 2131035583, 2131035584, 2131035585, 2131035610, 2131035769, 2131035770, 2131035771, 2131035772, 2131035773, 2131035774, 2131035775, 2131035776, 2131035777, 2131035778, 2131035779, 2131035780, 2131035781, 2131035782, 2131035783, 2131035784, 2131035785, 2131035786, 2131035788, 2131035789, 2131035790, 2131035791, 2131035792, 2131035793, 2131035794, 2131035795, 2131035796, 2131035797, 2131035798, 2131035799, 2131035800, 2131035801, 2131035802, 2131035803, 2131035804, 2131035805, 2131035806, 2131035807, 2131035808, 2131035809, 2131035811, 2131035812, 2131035813, 2131035814, 2131035816, 2131035817, 2131035821, 2131035822, 2131035823, 2131035824, 2131035825, 2131035826, 2131035827, 2131035832, 2131035846, 2131035992, 2131035993, 2131036043, 2131036051, 2131036059, 2131036083, 2131036448, 2131036450 };

  public static final int[] table39 = new int[] { 2131035726, 2131036227 };

  public static final int[] table40 = new int[] { 16842931, 2131035761, 2131035762, 2131035763, 2131035815, 2131035829, 2131035830 };

  public static final int[] table41 = new int[] { 2131035085, 2131035397, 2131035398, 2131035399, 2131035400, 2131035401, 2131035402, 2131035404, 2131035405, 2131035406, 2131035954 };

  public static final int[] table42 = new int[] { 2131035082, 2131035083, 2131035129, 2131035290, 2131035461, 2131035606, 2131036199, 2131036384 };

  public static final int[] table43 = new int[] { 2131035489 };

  public static final int[] table44 = new int[] { 2131035281, 2131035489, 2131035526, 2131035620, 2131036182, 2131036186 };

  public static final int[] table45 = new int[] { 2131035145, 2131035146 };

  public static final int[] table46 = new int[] { 16842766, 2131035121, 2131035122, 2131035164, 2131035489, 2131035505, 2131035539, 2131035540, 2131035620, 2131035632, 2131035946, 2131036073, 2131036120, 2131036164, 2131036167, 2131036182, 2131036688 };

  public static final int[] table47 = new int[] { 2131035145 };

  public static final int[] table48 = new int[] { 2131035562, 2131035563, 2131035564, 2131035565, 2131035566, 2131035710, 2131035854 };

  public static final int[] table49 = new int[] { 2131035589, 2131035590, 2131035591, 2131035592, 2131035593, 2131035594, 2131035595 };

  public static final int[] table50 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2131035587, 2131035596, 2131035598, 2131035599, 2131036482 };

  public static final int[] table51 = new int[] { 16843017, 16843264, 2131035601 };

  public static final int[] table52 = new int[] { 16842755, 16842960, 16842961 };

  public static final int[] table53 = new int[] { 16842755, 16842961 };

  public static final int[] table54 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

  public static final int[] table55 = new int[] { 16843173, 16844052 };

  public static final int[] table56 = new int[] { 2131035068, 2131035161, 2131035185, 2131035355, 2131035392, 2131035658, 2131035659, 2131035660, 2131035661, 2131036022, 2131036122, 2131036128, 2131036141, 2131036703 };

  public static final int[] table57 = new int[] { 2131035899, 2131035900, 2131035902, 2131036026, 2131036028, 2131036029, 2131036032 };

  public static final int[] table58 = new int[] { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2131035396, 2131035604, 2131035992, 2131035994, 2131036446, 2131036448, 2131036450 };

  /**
   * table59 and table61 both have 21 elements and agree on their first 16. They differ only in the
   * last five: table59 ends with 2131036705 to 2131036709, while table61 ends with 2131036704 to
   * 2131036708.
   */
  public static final int[] table59 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2131035396, 2131035604, 2131035992, 2131035994, 2131036448, 2131036450, 2131036705, 2131036706, 2131036707, 2131036708, 2131036709 };

  public static final int[] table60 = new int[] { 2131035396, 2131035455, 2131035604, 2131035724, 2131035994, 2131036043, 2131036046, 2131036047, 2131036048, 2131036049, 2131036192, 2131036448 };

  public static final int[] table61 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2131035396, 2131035604, 2131035992, 2131035994, 2131036448, 2131036450, 2131036704, 2131036705, 2131036706, 2131036707, 2131036708 };

  public static final int[] table62 = new int[] { 2131035604, 2131035994, 2131035995, 2131035996, 2131036014, 2131036016, 2131036017, 2131036452, 2131036453, 2131036454, 2131036698, 2131036699, 2131036700 };

  public static final int[] table63 = new int[] { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2131035130, 2131035131, 2131035132, 2131035220, 2131035336, 2131035337, 2131035610, 2131035769, 2131035770, 2131035771, 2131035772, 2131035773, 2131035774, 2131035775, 2131035776, 2131035777, 2131035778, 2131035779, 2131035780, 2131035781, 2131035782, 2131035783, 2131035784, 2131035785, 2131035786, 2131035787, 2131035788, 2131035789, 2131035790, 2131035791, 2131035792, 2131035793, 2131035794, 2131035795, 2131035796, 2131035797, 2131035798, 2131035799, 2131035800, 2131035801, 2131035802, 2131035804, 2131035805, 2131035806, 2131035807, 2131035808, 2131035809, 2131035810, 2131035811, 2131035812, 2131035813, 2131035814, 2131035816, 2131035817, 2131035821, 2131035822, 2131035823, 2131035824, 2131035825, 2131035826, 2131035827, 2131035832, 2131035846, 2131035945, 2131035950, 2131035958, 2131035962 };

  public static final int[] table64 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2131035436, 2131035446, 2131035951, 2131036179 };

  public static final int[] table65 = new int[] { 16842931, 16842996, 16842997, 16843137 };

  public static final int[] table66 = new int[] { 2131035663, 2131035667 };

  public static final int[] table67 = new int[] { 16843436, 16843437 };

  public static final int[] table68 = new int[] { 2131035114, 2131035115, 2131035116, 2131035117 };

  public static final int[] table69 = new int[] { 2131035903, 2131035904, 2131035905, 2131035906, 2131035907, 2131035908 };

  public static final int[] table70 = new int[] { 16843296, 2131036187, 2131036188 };

  /**
   * Values ascend from 16842964 to 2131036233. Positions 17 and 18 (2131036164, 2131036167) are
   * the only ones without constants. The tail 2131036232, 2131036233 at positions 19 and 20
   * matches the last two values of table110 and table75.
   */
  public static final int[] table71 = new int[] { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2131035121, 2131035122, 2131035363, 2131035489, 2131035633, 2131035635, 2131035636, 2131035637, 2131035640, 2131035642, 2131036120, 2131036164, 2131036167, 2131036232, 2131036233 };

  public static final int[] table72 = new int[] { 2131035225, 2131036156, 2131036191 };

  public static final int[] table73 = new int[] { 16843277, 2131035409, 2131035410, 2131035411, 2131035412, 2131036009, 2131036093, 2131036722, 2131036723, 2131036724 };

  public static final int[] table74 = new int[] { 16843191, 16843192, 16843193, 16843194, 2131035691, 2131035703, 2131035704, 2131035711, 2131035712, 2131035716 };

  public static final int[] table75 = new int[] { 16843237, 2131035204, 2131035227, 2131035229, 2131035230, 2131035231, 2131035232, 2131036120, 2131036164, 2131036167, 2131036224, 2131036232, 2131036233 };

  public static final int[] table76 = new int[] { 2131035199, 2131035219, 2131036689 };

  public static final int[] table77 = new int[] { 2131035437, 2131035442, 2131035443, 2131035448, 2131035754 };

  public static final int[] table78 = new int[] { 2131035199, 2131036689 };

  public static final int[] table79 = new int[] { 2131036164, 2131036167 };

  public static final int[] table80 = new int[] { 16843958, 16844159, 2131035853 };

  public static final int[] table81 = new int[] { 16842804, 16844159, 2131035853 };

  public static final int[] table82 = new int[] { 2131035269, 2131035725 };

  public static final int[] table83 = new int[] { 2131035874, 2131035876, 2131036003, 2131036246, 2131036403 };

  public static final int[] table84 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };

  public static final int[] table85 = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2131035030, 2131035050, 2131035052, 2131035067, 2131035340, 2131035640, 2131035642, 2131036013, 2131036172, 2131036427 };

  public static final int[] table86 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2131036071, 2131036238 };

  public static final int[] table87 = new int[] { 2131035963, 2131035964, 2131035965, 2131035966, 2131035967, 2131035968 };

  public static final int[] table88 = new int[] { 2131035073, 2131035074, 2131035455, 2131035991, 2131035993, 2131036043, 2131036081, 2131036082, 2131036083, 2131036448 };

  public static final int[] table89 = new int[] { 2131036015, 2131036018 };

  public static final int[] table90 = new int[] { 2131035079, 2131035393, 2131035757, 2131035969, 2131035992, 2131036183 };

  public static final int[] table91 = new int[] { 2131035419, 2131035758 };

  public static final int[] table92 = new int[] { 2131036305, 2131036306, 2131036307 };

  public static final int[] table93 = new int[] { 16843093, 16843097, 16843173, 2131035898, 2131036164 };

  public static final int[] table94 = new int[] { 2131035121, 2131035489, 2131035689, 2131035690, 2131035695, 2131035696, 2131035700, 2131035701, 2131035702, 2131035714, 2131035715, 2131035716, 2131035752, 2131035952 };

  public static final int[] table95 = new int[] { 2131035613, 2131035698, 2131035953, 2131036026, 2131036032 };

  /**
   * table96 ascends over 35 elements, and table96Index34 names 2131036430, the last. The values
   * 2131036164 and 2131036167 at positions 28 and 29 are the only ones without a constant.
   */
  public static final int[] table96 = new int[] { 16842931, 16842964, 16842973, 16843039, 2131035167, 2131035442, 2131035443, 2131035467, 2131035489, 2131035613, 2131035690, 2131035692, 2131035694, 2131035695, 2131035696, 2131035697, 2131035702, 2131035703, 2131035704, 2131035705, 2131035706, 2131035707, 2131035708, 2131035709, 2131035713, 2131035716, 2131035717, 2131035952, 2131036164, 2131036167, 2131036240, 2131036241, 2131036242, 2131036243, 2131036430 };

  public static final int[] table97 = new int[] { 2131035265, 2131036303 };

  public static final int[] table98 = new int[] { 2131035086, 2131035452, 2131035453, 2131035454, 2131035852, 2131035940, 2131035949, 2131035997, 2131036007, 2131036020, 2131036121, 2131036203, 2131036204, 2131036205, 2131036206, 2131036207, 2131036434, 2131036435, 2131036436 };

  public static final int[] table99 = new int[] { 16843126, 16843465, 2131036021 };

  public static final int[] table100 = new int[] { 2131036220 };

  public static final int[] table101 = new int[] { 16842972, 16843551, 2131035803, 2131035992, 2131036701 };

  public static final int[] table102 = new int[] { 2131035931 };

  public static final int[] table103 = new int[] { 2131035960, 2131036690 };

  public static final int[] table104 = new int[] { 2131036025, 2131036031 };

  public static final int[] table105 = new int[] { 16842948, 16842987, 16842993, 2131035544, 2131035545, 2131035546, 2131035547, 2131035548, 2131035759, 2131036118, 2131036198, 2131036209 };

  public static final int[] table106 = new int[] { 2131035685 };

  public static final int[] table107 = new int[] { 2131035152 };

  public static final int[] table108 = new int[] { 16842970, 16843039, 16843296, 16843364, 2131035271, 2131035331, 2131035423, 2131035608, 2131035643, 2131035756, 2131036084, 2131036085, 2131036148, 2131036149, 2131036244, 2131036253, 2131036702 };

  /**
   * Every one of the ten positions has a constant. Any insertion or removal here, other than
   * appending after position 9, moves at least one named position.
   */
  public static final int[] table109 = new int[] { 2131035358, 2131035359, 2131035360, 2131035361, 2131035362, 2131035368, 2131035369, 2131035370, 2131035372, 2131035373 };

  /**
   * Positions 7 and 8 hold 2131036164 and 2131036167 and have no constants. The constants for 9
   * and 10 would need raising if an element were inserted before them.
   */
  public static final int[] table110 = new int[] { 2131035347, 2131035348, 2131035349, 2131035350, 2131035351, 2131035352, 2131035353, 2131036164, 2131036167, 2131036232, 2131036233 };

  public static final int[] table111 = new int[] { 16842766, 16842788, 16843078, 16843486, 16843487, 2131035611, 2131035612, 2131035750, 2131035751, 2131036385, 2131036386, 2131036387, 2131036388, 2131036389, 2131036393, 2131036394, 2131036395, 2131036399, 2131036438, 2131036439, 2131036440, 2131036442 };

  public static final int[] table112 = new int[] { 2131036195, 2131036196, 2131036197 };

  public static final int[] table113 = new int[] { 16843039, 2131035051, 2131035075, 2131035118, 2131035121, 2131035122, 2131035489, 2131035941 };

  public static final int[] table114 = new int[] { 16842930, 16843126, 16843131, 16843362, 2131036066 };

  public static final int[] table115 = new int[] { 16842960, 2131035338 };

  /**
   * A separate array from table8 with equal contents, so a store into an element of one leaves the
   * other unchanged.
   */
  public static final int[] table116 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

  public static final int[] table117 = new int[] { 16843161 };

  public static final int[] table118 = new int[] { 2131035424 };

  public static final int[] table119 = new int[] { 16843044, 16843045, 16843074, 2131036184, 2131036202, 2131036263, 2131036264, 2131036266, 2131036390, 2131036391, 2131036392, 2131036437, 2131036444, 2131036445 };

  public static final int[] table120 = new int[] { 2131036689 };

  public static final int[] table121 = new int[] { 16842754, 16842994, 16843087 };

  public static final int[] table122 = new int[] { 2131036268, 2131036269, 2131036270, 2131036271, 2131036272, 2131036273, 2131036274, 2131036275, 2131036276, 2131036277, 2131036278, 2131036279, 2131036280, 2131036281, 2131036282, 2131036283, 2131036284, 2131036285, 2131036286, 2131036287, 2131036288, 2131036289, 2131036291, 2131036293, 2131036294, 2131036295 };

  /**
   * The values ascend over 16 elements. The four largest (2131035588, 2131035598, 2131036308,
   * 2131036368) also appear in table17 in the same relative order, though not at adjacent
   * positions there.
   */
  public static final int[] table123 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2131035588, 2131035598, 2131036308, 2131036368 };

  public static final int[] table124 = new int[] { 2131036363 };

  /**
   * Positions 57 and 58 hold 2131036164 and 2131036167 and have no constants. Every other position
   * from 0 to 66 is named, and table125Index66 reads 2131036252.
   */
  public static final int[] table125 = new int[] { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2131035174, 2131035175, 2131035176, 2131035177, 2131035178, 2131035179, 2131035180, 2131035181, 2131035182, 2131035183, 2131035184, 2131035374, 2131035375, 2131035376, 2131035377, 2131035378, 2131035379, 2131035496, 2131035497, 2131035498, 2131035499, 2131035500, 2131035501, 2131035507, 2131035508, 2131035509, 2131035510, 2131035511, 2131035512, 2131035513, 2131035517, 2131035615, 2131035616, 2131035617, 2131035618, 2131035623, 2131035624, 2131035626, 2131035627, 2131036038, 2131036039, 2131036040, 2131036041, 2131036042, 2131036054, 2131036055, 2131036056, 2131036068, 2131036069, 2131036070, 2131036164, 2131036167, 2131036214, 2131036215, 2131036216, 2131036217, 2131036218, 2131036250, 2131036251, 2131036252 };

  public static final int[] table126 = new int[] { 16842804, 2131035503, 2131035504 };

  public static final int[] table127 = new int[] { 16842927, 16843072, 2131035193, 2131035279, 2131035280, 2131035341, 2131035342, 2131035343, 2131035344, 2131035345, 2131035346, 2131035873, 2131035875, 2131035942, 2131035952, 2131036001, 2131036002, 2131036066, 2131036245, 2131036247, 2131036248, 2131036402, 2131036406, 2131036407, 2131036408, 2131036409, 2131036410, 2131036411, 2131036413, 2131036414 };

  public static final int[] table128 = new int[] { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2131035121 };

  public static final int[] table129 = new int[] { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2131036446 };

  public static final int[] table130 = new int[] { 16842960, 2131035093, 2131035334, 2131035335, 2131035471, 2131035758, 2131035989, 2131036043, 2131036210, 2131036447, 2131036449 };

  public static final int[] table131 = new int[] { 2131035338, 2131036109, 2131036110, 2131036111, 2131036112 };

  public static final int[] table132 = new int[] { 16842752, 16842970, 2131036027, 2131036030, 2131036382 };

  public static final int[] table133 = new int[] { 16842964, 2131035121, 2131035122 };

  /**
   * table134 holds the single value 16842948, which is also position 0 of table35, table36,
   * table38, table63 and table105.
   */
  public static final int[] table134 = new int[] { 16842948 };

  /**
   * No constant in this class names a position in table135, which is {16842960, 16842994,
   * 16842995}.
   */
  public static final int[] table135 = new int[] { 16842960, 16842994, 16842995 };
}
