/*
 * Runs one fixed straight-line network of bitwise AND, OR, XOR, AND-NOT and NOT over the numbered
 * words of a shared CipherState. It reads some words as inputs and overwrites others with results.
 * The constructor binds one CipherState, and each apply call then changes that object in place, so
 * the result depends on the values the words hold before the call. Anyone holding the same object
 * sees the new values afterwards. Many words are reused as scratch, so one name holds several
 * unrelated values during the method, and only the statement order pairs each read with the right
 * write. Because only bitwise operators are used, each bit position is computed independently, so
 * one call evaluates the network on every bit lane at once.
 */
package com.selvarel;

/**
* Bitsliced transform step that updates the words of a {@link CipherState} in place.
*
*/
final class BitsliceRound2 implements  BlockTransform 
{

  /**
   * The word store that every statement of apply reads and writes. apply declares no local
   * variables, so all intermediate values live in these fields and remain there after the call
   * returns.
   */
  private CipherState state;	
	
  /**
   * Binds the transform to one CipherState and computes nothing itself. If the same object is also
   * passed to other code, those calls and apply act on the same words, so the order of the calls
   * decides the result.
   */
  BitsliceRound2(CipherState state)
  {
      // Stores the reference, not a copy, so the caller's own reference sees the changes that
      // apply makes.
      this.state = state;
  }
  
  // The byte arrays are not read; all work happens on the shared state words.
  @Override
  public final void apply(byte[] in, byte[] out)
  {
      // Computes w20 = ((w4 & w66) ^ w139 | w35) & ~w124 in four steps through w20 itself. With
      // w4=1, w66=1, w139=1, w35=0 and w124=0 the steps give 1, 0, 0, 0; with w35=1 instead the
      // third step gives 1 and so does the end. The value is provisional, because a later step
      // XORs w144 into it.
      state.w20  = state.w4   & state.w66;
	  state.w20  = state.w139 ^ state.w20;
	  state.w20  = state.w35  | state.w20;
	  state.w20  = state.w20  & ~state.w124;

	  // Builds w48 ^ (w4 & ~w36) in w177, XORs it into the incoming w144, and then XORs that
	  // updated w144 into the provisional w20. w144 must be updated before w20 reads it, or w20
	  // would miss this term.
	  state.w177 = state.w4   & ~state.w36;
	  state.w177 = state.w48  ^ state.w177;
	  state.w144 = state.w177 ^ state.w144;
	  state.w20  = state.w144 ^ state.w20;

	  // w181 becomes w184 ^ (w4 & ~w181), using its own old value as the masked operand, and the
	  // result is chained by XOR through w138 into w174. The chain reads w138 before the next
	  // group reuses w138 as scratch, so that group cannot move above it.
	  state.w181 = state.w4   & ~state.w181;
	  state.w181 = state.w184 ^ state.w181;
	  state.w138 = state.w181 ^ state.w138;
	  state.w174 = state.w138 ^ state.w174;

	  // Same shape as the w177 step but with w66 as the XOR partner, and the term accumulates into
	  // w100 and then w148. The mask w4 & ~w36 is computed again because no word still holds it on
	  // its own.
	  state.w138 = state.w4   & ~state.w36;
	  state.w138 = state.w66  ^ state.w138;
	  state.w100 = state.w138 ^ state.w100;
	  state.w148 = state.w100 ^ state.w148;

	  // The term w4 & ~w48 is carried by XOR into w40 and from there into w64. After this, w100 is
	  // free to serve as scratch.
	  state.w100 = state.w4   & ~state.w48;
	  state.w40  = state.w100 ^ state.w40;
	  state.w64  = state.w40  ^ state.w64;

	  // w139 first becomes w180 ^ (w4 & w139) and is accumulated into w168. Only after that read
	  // is w139 masked by w35 and XORed with w71, which gives the second value that w22 later
	  // selects.
	  state.w139 = state.w4   & state.w139;
	  state.w139 = state.w180 ^ state.w139;
	  state.w168 = state.w139 ^ state.w168;

	  state.w139 = state.w35  & state.w139;
	  state.w139 = state.w71  ^ state.w139;

	  // Computes w186 = w168 ^ (w124 | (w127 ^ (w35 & ~(w186 ^ w4)))), reading the w168 just
	  // updated, so it must stay after the w139 group. Example: w186=1, w4=1 gives 0; AND-NOT with
	  // w35=1 gives 1; XOR with w127=0 keeps 1; OR with w124 keeps 1; XOR with w168=1 ends at 0.
	  state.w186 = state.w186 ^ state.w4;
	  state.w186 = state.w35  & ~state.w186;
	  state.w186 = state.w127 ^ state.w186;
	  state.w186 = state.w124 | state.w186;
	  state.w186 = state.w168 ^ state.w186;

	  // The chained XORs leave w44 equal to the XOR of the incoming w122, w128, w101, w82 and w44.
	  // The partial sums in w128, w101 and w82 last only until the next statements reuse those
	  // words, so w44 is the lasting result of this chain.
	  state.w128 = state.w122 ^ state.w128;
	  state.w101 = state.w128 ^ state.w101;
	  state.w82  = state.w101 ^ state.w82;
	  state.w44  = state.w82  ^ state.w44;
	  // From here w44, w21, w26 and w12 are combined into masked terms for the following block.
	  // Each scratch word is read before it is overwritten, so swapping two statements that share
	  // a word would change the output.
	  state.w82  = state.w21  | state.w44;
	  state.w101 = state.w26  | state.w82;
	  state.w128 = state.w82  & ~state.w21;
	  state.w82  = state.w82  & ~state.w26;
	  state.w82  = state.w44  ^ state.w82;
	  state.w122 = state.w44  & state.w21;
	  state.w168 = state.w26  | state.w122;
	  state.w168 = state.w128 ^ state.w168;
	  state.w165 = state.w168 ^ state.w165;
	  // w128 becomes w122 ^ (w26 | w122), which equals w26 & ~w122. With w26=1 and w122=0 it gives
	  // 1 ^ 0 = 1; with w26=1 and w122=1 it gives 1 ^ 1 = 0, matching w26 & ~w122.
	  state.w128 = state.w26  | state.w122;
	  state.w128 = state.w122 ^ state.w128;
	  state.w127 = state.w122 & ~state.w26;
	  state.w71  = state.w26  | state.w122;
	  state.w71  = state.w12  & state.w71;
	  // w122 ^ (w122 & ~w26) reduces to w122 & w26, so w180 ends as w12 & ~(w122 & w26). For
	  // w122=1 and w26=0, the AND-NOT gives 1, the XOR gives 0, and w12 & ~0 leaves w12.
	  state.w180 = state.w122 & ~state.w26;
	  state.w180 = state.w122 ^ state.w180;
	  state.w180 = state.w12  & ~state.w180;
	  // w122 now takes the new term w154 & ~w44; its earlier value w44 & w21 has already been
	  // consumed. It keeps this meaning for the rest of the block.
	  state.w122 = state.w154 & ~state.w44;
	  state.w47  = state.w122 ^ state.w47;
	  state.w47  = state.w121 | state.w47;
	  // w122 ^ (w17 & ~w122) equals w17 | w122, and the next step clears the bits set in w121.
	  // Example: w17=0 and w122=1 give 0 ^ 1 = 1, and with w121=0 w40 stays 1.
	  state.w40  = state.w17  & ~state.w122;
	  state.w40  = state.w122 ^ state.w40;
	  state.w40  = state.w40  & ~state.w121;
	  // w17 & ~w122 is evaluated again, not reused, because the copy in w100 is overwritten and
	  // consumed by the w47 step in between. The last copy stays in w100 until it is XORed with
	  // w91 in a later block.
	  state.w100 = state.w17  & ~state.w122;
	  state.w100 = state.w44  ^ state.w100;
	  state.w47  = state.w100 ^ state.w47;
	  state.w100 = state.w17  & ~state.w122;
	  state.w138 = state.w44  | state.w122;
	  state.w66  = state.w138 & ~state.w121;
	  // w11 absorbs w44 | w122 by XOR. w138 keeps the same OR a little longer so that it can build
	  // w181 and the masked w184.
	  state.w11  = state.w138 ^ state.w11;
	  state.w181 = state.w138 ^ state.w17;
	  state.w138 = state.w17  & state.w138;
	  state.w138 = state.w122 ^ state.w138;
	  state.w184 = state.w138 & ~state.w121;
	  state.w144 = state.w17  & ~state.w44;
	  state.w177 = state.w121 | state.w144;
	  state.w177 = state.w181 ^ state.w177;
	  state.w177 = state.w50  | state.w177;
	  // w181 is reused for w44 ^ w21, which acts as the selector for the following terms. These
	  // are masked by w12, then by w84, and merged into w101, w82 and w128.
	  state.w181 = state.w44  ^ state.w21;
	  state.w52  = state.w181 & ~state.w26;
	  state.w52  = state.w44  ^ state.w52;
	  state.w166 = state.w12  & ~state.w181;
	  state.w166 = state.w82  ^ state.w166;
	  state.w166 = state.w84  & ~state.w166;
	  state.w101 = state.w181 ^ state.w101;
	  state.w101 = state.w12  & ~state.w101;
	  state.w101 = state.w52  ^ state.w101;
	  state.w52  = state.w181 & ~state.w26;
	  state.w52  = state.w21  ^ state.w52;
	  state.w82  = state.w12  & ~state.w52;
	  state.w82  = state.w44  ^ state.w82;
	  state.w82  = state.w84  & state.w82;
	  // w82 absorbs w165, which the w168 step updated earlier, so that step must stay ahead of
	  // this one.
	  state.w82  = state.w165 ^ state.w82;
	  state.w52  = state.w12  & ~state.w52;
	  state.w52  = state.w128 ^ state.w52;
	  state.w52  = state.w84  & ~state.w52;
	  state.w128 = state.w12  & ~state.w181;
	  state.w128 = state.w168 ^ state.w128;
	  state.w128 = state.w84  & state.w128;
	  state.w128 = state.w101 ^ state.w128;
	  // w101 must read w128 before the next statement narrows it to w128 & w121. Swapping them
	  // would make w101 equal w121 | (w128 & w121), which is just w121.
	  state.w101 = state.w121 | state.w128;
	  state.w128 = state.w128 & state.w121;
	  state.w127 = state.w181 ^ state.w127;
	  state.w180 = state.w127 ^ state.w180;
	  state.w166 = state.w180 ^ state.w166;
	  state.w180 = state.w121 | state.w166;
	  state.w180 = state.w82  ^ state.w180;
	  // w108 accumulates a new term. w180 is then reused for w93 ^ w108 with the updated w108, and
	  // that value is read much later in the w158 chain.
	  state.w108 = state.w180 ^ state.w108;
	  state.w180 = state.w93  ^ state.w108;
	  state.w166 = state.w121 & state.w166;
	  state.w166 = state.w82  ^ state.w166;
	  // The updated w164 drives a series of masks with w28. w28 & w164 is stored in both w131 and
	  // w58, and w28 & ~w164 in both w33 and w173.
	  state.w164 = state.w166 ^ state.w164;
	  state.w119 = state.w164 & state.w119;
	  state.w119 = state.w131 ^ state.w119;
	  state.w34  = state.w119 ^ state.w34;
	  state.w119 = state.w164 ^ state.w28;
	  state.w131 = state.w28  & state.w164;
	  state.w33  = state.w164 & ~state.w33;
	  state.w33  = state.w173 ^ state.w33;
	  state.w84  = state.w33  ^ state.w84;
	  state.w33  = state.w28  & ~state.w164;
	  state.w173 = state.w28  & ~state.w164;
	  state.w58  = state.w164 & ~state.w58;
	  state.w58  = state.w172 ^ state.w58;
	  state.w15  = state.w58  ^ state.w15;
	  state.w58  = state.w28  & state.w164;
	  // w83 is rewritten from its own value as ((w83 & ~w164) ^ w172) ^ w154, and it later serves
	  // as the selector paired with w97.
	  state.w83  = state.w83  & ~state.w164;
	  state.w83  = state.w172 ^ state.w83;
	  state.w83  = state.w83  ^ state.w154;
	  // w22 absorbs w101, built from w52, w71 and w127, by XOR. The groups after it use w22 as a
	  // mask in the form target ^= other ^ (w22 & x) or (w22 & ~x), where x is a term prepared
	  // earlier, such as w148, w174, w64 or w139.
	  state.w71  = state.w127 ^ state.w71;
	  state.w52  = state.w71  ^ state.w52;
	  state.w101 = state.w52  ^ state.w101;
	  state.w22  = state.w101 ^ state.w22;
	  state.w148 = state.w22  & state.w148;
	  state.w148 = state.w68  ^ state.w148;
	  state.w161 = state.w148 ^ state.w161;
	  state.w174 = state.w22  & state.w174;
	  state.w174 = state.w186 ^ state.w174;
	  state.w5   = state.w174 ^ state.w5;
	  state.w64  = state.w22  & ~state.w64;
	  state.w64  = state.w74  ^ state.w64;
	  state.w45  = state.w64  ^ state.w45;
	  // Four words receive the same value w45 & w15, and a different later step updates each one:
	  // w186 with w30, w74 with w15 ^ w30, w174 with w100, and w64 with w155. After those steps
	  // the four values differ.
	  state.w64  = state.w45  & state.w15;
	  state.w74  = state.w45  & state.w15;
	  state.w174 = state.w45  & state.w15;
	  state.w186 = state.w45  & state.w15;
	  state.w139 = state.w22  & ~state.w139;
	  state.w139 = state.w20  ^ state.w139;
	  state.w21  = state.w139 ^ state.w21;
	  // w139 becomes w84 | w21 using the w21 just updated. Then w149 accumulates w52 ^ w128 and
	  // serves as the mask for the next block.
	  state.w139 = state.w84  | state.w21;
	  state.w128 = state.w52  ^ state.w128;
	  state.w149 = state.w128 ^ state.w149;
  
  	 // This block pairs w149 with w3. Each target is built as (w149 masked with an incoming word)
  	 // ^ partner and is then ORed with w3 or masked by it. Words such as w171, w97, w38 and w56
  	 // are overwritten after being read, so they play different roles here than above.
  	 state.w114 = state.w114 & state.w149;
	 state.w114 = state.w171 ^ state.w114;
	 state.w60  = state.w60  & state.w149;
	 state.w60  = state.w97  ^ state.w60;
	 state.w60  = state.w60  & ~state.w3;
	 state.w60  = state.w114 ^ state.w60;
	 // w114 and w94 both take the updated w171 = w81 ^ (w149 | w171) by XOR. w171 must therefore
	 // be recomputed after w114's first step reads the old w171 and before those two XORs.
	 state.w114 = state.w149 & ~state.w81;
	 state.w114 = state.w175 ^ state.w114;
	 state.w114 = state.w114 | state.w3;
	 state.w175 = state.w149 & ~state.w142;
	 state.w175 = state.w38  ^ state.w175;
	 state.w175 = state.w175 | state.w3;
	 state.w94  = state.w149 & ~state.w94;
	 state.w94  = state.w142 ^ state.w94;
	 state.w94  = state.w3   & state.w94;
	 state.w56  = state.w56  & state.w149;
	 state.w56  = state.w31  ^ state.w56;
	 state.w171 = state.w149 | state.w171;
	 state.w171 = state.w81  ^ state.w171;
	 state.w114 = state.w171 ^ state.w114;
	 state.w94  = state.w171 ^ state.w94;
	 state.w102 = state.w102 ^ state.w149;
	 state.w175 = state.w102 ^ state.w175;
	 state.w167 = state.w149 & state.w167;
	 state.w167 = state.w97  ^ state.w167;
	 state.w167 = state.w167 | state.w3;
	 state.w167 = state.w56  ^ state.w167;
	 state.w56  = state.w38  & ~state.w149;
	 state.w56  = state.w3   | state.w56;
	 state.w97  = state.w149 & ~state.w97;
	 state.w97  = state.w95  ^ state.w97;
	 state.w56  = state.w97  ^ state.w56;
	 state.w97  = state.w149 & ~state.w1;
	 state.w97  = state.w72  ^ state.w97;
	 state.w97  = state.w97  & ~state.w3;
	 state.w38  = state.w38  ^ state.w149;
	 state.w97  = state.w38  ^ state.w97;
	 state.w136 = state.w149 & ~state.w136;
	 state.w136 = state.w158 ^ state.w136;
	 state.w136 = state.w3   | state.w136;
	 state.w183 = state.w149 & state.w183;
	 state.w183 = state.w185 ^ state.w183;
	 state.w136 = state.w183 ^ state.w136;
	 // w183 and w185 both start as w17 & ~w44. Only w185 is extended here; w183 waits for a later
	 // XOR with w91.
	 state.w183 = state.w17  & ~state.w44;
	 state.w185 = state.w17  & ~state.w44;
	 state.w185 = state.w122 ^ state.w185;
	 state.w185 = state.w185 & ~state.w121;
	 // w158 serves as w154 | w44 for three masks with w17 before it is replaced by w154 & w44, so
	 // those masks must come first. w122 = (w17 & ~w158) ^ w158 equals w17 | w158.
	 state.w158 = state.w154 | state.w44;
	 state.w38  = state.w17  & ~state.w158;
	 state.w72  = state.w17  & ~state.w158;
	 state.w72  = state.w122 ^ state.w72;
	 state.w122 = state.w17  & ~state.w158;
	 state.w122 = state.w158 ^ state.w122;
	 state.w158 = state.w154 & state.w44;
	 // w95 = w44 & ~w154 is the base for w185, w47, w144 and w91 below, and w144 = w44 & ~w95
	 // works out to w44 & w154.
	 state.w95  = state.w44  & ~state.w154;
	 state.w185 = state.w95  ^ state.w185;
	 state.w185 = state.w50  | state.w185;
	 state.w185 = state.w47  ^ state.w185;
	 state.w47  = state.w17  & ~state.w95;
	 state.w47  = state.w95  ^ state.w47;
	 state.w47  = state.w121 & ~state.w47;
	 state.w47  = state.w144 ^ state.w47;
	 state.w47  = state.w50  | state.w47;
	 state.w144 = state.w44  & ~state.w95;
	 state.w102 = state.w121 | state.w144;
	 state.w91  = state.w144 ^ state.w91;
	 state.w177 = state.w91  ^ state.w177;
	 // w91 = w95 ^ (w17 & w95) reduces to w95 & ~w17: with w95=1 and w17=1 the XOR gives 0, and
	 // with w17=0 it gives 1.
	 state.w91  = state.w17  & state.w95;
	 state.w91  = state.w95  ^ state.w91;
	 state.w171 = state.w91  & state.w121;
	 state.w171 = state.w144 ^ state.w171;
	 state.w171 = state.w50  | state.w171;
	 state.w66  = state.w91  ^ state.w66;
	 state.w66  = state.w50  | state.w66;
	 state.w144 = state.w121 | state.w91;
	 state.w144 = state.w138 ^ state.w144;
	 state.w171 = state.w144 ^ state.w171;
	 state.w102 = state.w91  ^ state.w102;
	 state.w102 = state.w102 & ~state.w50;
	 // w91 is reassigned to w154 ^ w44 once its previous value has fed w171, w66, w144 and w102.
	 // This new value feeds w100, w38, w183, w40, w166 and the final statement of the method.
	 state.w91  = state.w154 ^ state.w44;
	 state.w100 = state.w91  ^ state.w100;
	 state.w100 = state.w100 & ~state.w121;
	 state.w100 = state.w122 ^ state.w100;
	 state.w102 = state.w100 ^ state.w102;
	 // w135 absorbs w171 ^ (w123 & ~(the w100 and w102 sum)). It then becomes the main selector,
	 // combined with w4, w14, w22 and w105 in the following block.
	 state.w102 = state.w123 & ~state.w102;
	 state.w102 = state.w171 ^ state.w102;
	 state.w135 = state.w102 ^ state.w135;
	 state.w102 = state.w4   & state.w135;
	 state.w102 = state.w102 & ~state.w22;
	 state.w102 = state.w105 | state.w102;
	 // w171 is reused as w14 ^ w135 and w144 as w14 & ~w135. With w4, these are ANDed with w22 or
	 // excluded by it and ORed with w105, giving the terms that later settle into w81, w128, w142,
	 // w52 and w20.
	 state.w171 = state.w14  ^ state.w135;
	 state.w100 = state.w4   & state.w171;
	 state.w122 = state.w171 ^ state.w4;
	 state.w144 = state.w14  & ~state.w135;
	 state.w138 = state.w4   & state.w144;
	 state.w138 = state.w14  ^ state.w138;
	 state.w81  = state.w138 | state.w22;
	 state.w81  = state.w14  ^ state.w81;
	 state.w81  = state.w105 | state.w81;
	 state.w142 = state.w4   & state.w144;
	 state.w128 = state.w22  & ~state.w142;
	 state.w128 = state.w14  ^ state.w128;
	 state.w52  = state.w22  & ~state.w142;
	 state.w52  = state.w171 ^ state.w52;
	 state.w142 = state.w22  & state.w142;
	 state.w142 = state.w4   ^ state.w142;
	 state.w142 = state.w142 & ~state.w105;
	 state.w142 = state.w52  ^ state.w142;
	 state.w52  = state.w4   & ~state.w144;
	 state.w52  = state.w135 ^ state.w52;
	 // w135 ^ (w4 & ~w135) equals w4 | w135. It is used twice as w20 & ~w22: first read into w148,
	 // then stored back into w20 itself.
	 state.w20  = state.w4   & ~state.w135;
	 state.w20  = state.w135 ^ state.w20;
	 state.w148 = state.w20  & ~state.w22;
	 state.w148 = state.w4   ^ state.w148;
	 state.w148 = state.w105 | state.w148;
	 state.w20  = state.w20  & ~state.w22;
	 state.w175 = state.w135 & ~state.w175;
	 state.w175 = state.w94  ^ state.w175;
	 // w26 absorbs w94 ^ (w135 & ~w175), and the six statements after it derive the pairwise forms
	 // of w5 and w26. w68 equals w26 & ~w5, the same as w101, and w127 equals w5 & ~w26, the same
	 // as w172. Example: w5=1 and w26=0 give w94=0, w68=0 and w127=1.
	 state.w26  = state.w175 ^ state.w26;
	 state.w175 = state.w5   ^ state.w26;
	 state.w94  = state.w5   & state.w26;
	 state.w68  = state.w26  & ~state.w94;
	 state.w101 = state.w26  & ~state.w5;
	 state.w71  = state.w5   | state.w26;
	 state.w127 = state.w71  & ~state.w26;
	 state.w172 = state.w5   & ~state.w26;
	 // w89 absorbs w114 ^ (w135 & ~w167), using the w114 and w167 prepared in the w149 block. Only
	 // after that read is w167 reused for (w135 & w14 & w4) ^ w144, masked by w22.
	 state.w167 = state.w135 & ~state.w167;
	 state.w167 = state.w114 ^ state.w167;
	 state.w89  = state.w167 ^ state.w89;
	 state.w167 = state.w135 & state.w14;
	 state.w167 = state.w4   & state.w167;
	 state.w167 = state.w144 ^ state.w167;
	 state.w167 = state.w22  & state.w167;
	 // w114 is reused as w14 | w135. w166 reads the old w144 before w144 is replaced by w114 ^ w4,
	 // so the w166 steps must stay ahead of that reassignment.
	 state.w114 = state.w14  | state.w135;
	 state.w166 = state.w4   & ~state.w114;
	 state.w166 = state.w144 ^ state.w166;
	 state.w166 = state.w166 & ~state.w22;
	 state.w144 = state.w114 ^ state.w4;
	 state.w167 = state.w144 ^ state.w167;
	 state.w81  = state.w167 ^ state.w81;
	 state.w100 = state.w114 ^ state.w100;
	 state.w100 = state.w100 | state.w22;
	 state.w100 = state.w138 ^ state.w100;
	 // w67 absorbs w136 ^ (w135 & ~w60), reading both words from the w149 block before they are
	 // reused. w60 then becomes w22 & ~(w4 & ~w135).
	 state.w60  = state.w135 & ~state.w60;
	 state.w60  = state.w136 ^ state.w60;
	 state.w67  = state.w60  ^ state.w67;
	 state.w60  = state.w4   & ~state.w135;
	 state.w60  = state.w22  & ~state.w60;
	 // w136 is rebuilt as a nested chain over w171, w22, w14, w105, w100, w3 and w81, and its
	 // final value is accumulated into w134.
	 state.w136 = state.w4   & state.w135;
	 state.w136 = state.w171 ^ state.w136;
	 state.w136 = state.w136 | state.w22;
	 state.w136 = state.w14  ^ state.w136;
	 state.w136 = state.w136 & ~state.w105;
	 state.w136 = state.w100 ^ state.w136;
	 state.w136 = state.w3   & ~state.w136;
	 state.w136 = state.w81  ^ state.w136;
	 state.w134 = state.w136 ^ state.w134;
	 // w32 absorbs w56 ^ (w135 & ~w97). w97 then becomes w135 & ~w14, so w135 & ~w97 reduces to
	 // w135 & w14. That value is excluded from w22, ORed with w105, XORed with w128 and finally
	 // excluded from w3.
	 state.w97  = state.w135 & ~state.w97;
	 state.w97  = state.w56  ^ state.w97;
	 state.w32  = state.w97  ^ state.w32;
	 state.w97  = state.w135 & ~state.w14;
	 state.w56  = state.w135 & ~state.w97;
	 state.w56  = state.w22  & ~state.w56;
	 state.w56  = state.w105 | state.w56;
	 state.w56  = state.w128 ^ state.w56;
	 state.w56  = state.w3   & ~state.w56;
	 // w20 combines its earlier masked value with w97, w105, w166, w3 and w142 and is accumulated
	 // into w30. The following block uses w30 with w15, w45, w89, w5 and w32.
	 state.w20  = state.w97  ^ state.w20;
	 state.w20  = state.w105 | state.w20;
	 state.w20  = state.w166 ^ state.w20;
	 state.w20  = state.w3   & state.w20;
	 state.w20  = state.w142 ^ state.w20;
	 state.w30  = state.w20  ^ state.w30;
	 // Many words here are products of w30, w15 and w45 masked by w89, and most are written and
	 // read within a few statements. For example, w20 holds w30 & w15 here and is reused as w5 &
	 // ~w30 once those reads are done.
	 state.w20  = state.w30  & state.w15;
	 state.w142 = state.w45  & state.w20;
	 state.w142 = state.w30  ^ state.w142;
	 state.w142 = state.w89  & ~state.w142;
	 state.w166 = state.w45  & state.w20;
	 state.w128 = state.w45  & ~state.w30;
	 state.w128 = state.w15  ^ state.w128;
	 state.w128 = state.w128 | state.w89;
	 state.w136 = state.w30  & state.w5;
	 state.w81  = state.w5   & ~state.w136;
	 state.w186 = state.w30  ^ state.w186;
	 state.w100 = state.w45  & ~state.w30;
	 state.w171 = state.w30  & ~state.w5;
	 // w15 ^ w30 serves as the difference term. w45 & w167 goes to both w181 and w168, and w45 &
	 // ~w167 to both w82 and w165, and each copy is then extended differently.
	 state.w167 = state.w15  ^ state.w30;
	 state.w144 = state.w45  & ~state.w167;
	 state.w144 = state.w15  ^ state.w144;
	 state.w144 = state.w89  & state.w144;
	 state.w144 = state.w30  ^ state.w144;
	 state.w82  = state.w45  & ~state.w167;
	 state.w82  = state.w20  ^ state.w82;
	 state.w82  = state.w82  & ~state.w89;
	 state.w181 = state.w45  & state.w167;
	 state.w168 = state.w45  & state.w167;
	 state.w74  = state.w167 ^ state.w74;
	 state.w74  = state.w74  & ~state.w89;
	 state.w165 = state.w45  & ~state.w167;
	 state.w176 = state.w30  & state.w32;
	 // w182 = w15 | w30 first updates w100 and is then rebuilt as w20 ^ (w45 & ~w182). That second
	 // value is merged into w74 and masked by w89.
	 state.w182 = state.w15  | state.w30;
	 state.w100 = state.w182 ^ state.w100;
	 state.w111 = state.w100 | state.w89;
	 state.w111 = state.w168 ^ state.w111;
	 state.w142 = state.w100 ^ state.w142;
	 state.w182 = state.w45  & ~state.w182;
	 state.w182 = state.w20  ^ state.w182;
	 state.w74  = state.w182 ^ state.w74;
	 state.w182 = state.w89  & state.w182;
	 state.w20  = state.w5   & ~state.w30;
	 state.w100 = state.w15  & ~state.w30;
	 state.w181 = state.w100 ^ state.w181;
	 state.w128 = state.w181 ^ state.w128;
	 state.w181 = state.w100 | state.w89;
	 state.w178 = state.w45  & ~state.w100;
	 state.w174 = state.w100 ^ state.w174;
	 state.w99  = state.w174 & ~state.w89;
	 state.w99  = state.w186 ^ state.w99;
	 state.w174 = state.w174 & ~state.w89;
	 state.w174 = state.w15  ^ state.w174;
	 // w100 held w15 & ~w30, so OR-ing w30 gives w15 | w30. w163 and w168 then start from w45 &
	 // that union.
	 state.w100 = state.w100 | state.w30;
	 state.w163 = state.w45  & state.w100;
	 state.w163 = state.w163 & ~state.w89;
	 state.w165 = state.w100 ^ state.w165;
	 state.w165 = state.w89  & state.w165;
	 state.w165 = state.w168 ^ state.w165;
	 state.w168 = state.w45  & state.w100;
	 state.w168 = state.w100 ^ state.w168;
	 state.w168 = state.w168 & ~state.w89;
	 state.w168 = state.w186 ^ state.w168;
	 // w186 = w30 | w5 makes w100 = w186 & ~w5, which equals w30 & ~w5, and w113 takes w32 | w100.
	 state.w186 = state.w30  | state.w5;
	 state.w100 = state.w186 & ~state.w5;
	 state.w113 = state.w32  | state.w100;
	 // w155 = w30 & ~w15 is merged into w166, w178 and w64 before w155 itself is replaced by w30 ^
	 // w5.
	 state.w155 = state.w30  & ~state.w15;
	 state.w166 = state.w155 ^ state.w166;
	 state.w182 = state.w166 ^ state.w182;
	 state.w166 = state.w166 & ~state.w89;
	 state.w166 = state.w30  ^ state.w166;
	 state.w178 = state.w155 ^ state.w178;
	 state.w181 = state.w178 ^ state.w181;
	 state.w178 = state.w45  & state.w155;
	 state.w178 = state.w167 ^ state.w178;
	 state.w163 = state.w178 ^ state.w163;
	 state.w64  = state.w155 ^ state.w64;
	 state.w178 = state.w64  & ~state.w89;
	 state.w178 = state.w155 ^ state.w178;
	 state.w64  = state.w64  & ~state.w89;
	 state.w64  = state.w45  ^ state.w64;
	 state.w155 = state.w30  ^ state.w5;
	 // Returns to the w135 selectors: w60 and w56 gain terms built from w97 = w135 & ~w14, and w56
	 // is finally XORed with w17 in place.
	 state.w167 = state.w4   & state.w97;
	 state.w60  = state.w167 ^ state.w60;
	 state.w60  = state.w60  & ~state.w105;
	 state.w167 = state.w22  & ~state.w97;
	 state.w167 = state.w122 ^ state.w167;
	 state.w60  = state.w167 ^ state.w60;
	 state.w56  = state.w60  ^ state.w56;
	 state.w56  = state.w56  ^ state.w17;
	 // w97 becomes w114 ^ (w4 & ~w97). w114 reads w22 & ~w97 before w97 is narrowed in place to
	 // w22 & w97.
	 state.w97  = state.w4   & ~state.w97;
	 state.w97  = state.w114 ^ state.w97;
	 state.w114 = state.w22  & ~state.w97;
	 state.w114 = state.w52  ^ state.w114;
	 state.w148 = state.w114 ^ state.w148;
	 state.w148 = state.w3   & ~state.w148;
	 state.w97  = state.w22  & state.w97;
	 state.w97  = state.w138 ^ state.w97;
	 state.w102 = state.w97  ^ state.w102;
	 state.w148 = state.w102 ^ state.w148;
	 // w41 absorbs the combined w148 and w102 term, and both words are then reset to w5 & w41.
	 // w127 becomes w41 & ~w127 while w127 still holds w5 & ~w26.
	 state.w41  = state.w148 ^ state.w41;
	 state.w148 = state.w5   & state.w41;
	 state.w102 = state.w5   & state.w41;
	 state.w127 = state.w41  & ~state.w127;
	 // w38, w183, w40 and w47 gather terms from the updated w91, and the resulting w40 is
	 // accumulated into w29.
	 state.w38  = state.w91  ^ state.w38;
	 state.w184 = state.w38  ^ state.w184;
	 state.w183 = state.w91  ^ state.w183;
	 state.w40  = state.w183 ^ state.w40;
	 state.w47  = state.w40  ^ state.w47;
	 state.w40  = state.w17  & ~state.w91;
	 state.w40  = state.w154 ^ state.w40;
	 state.w40  = state.w40  & ~state.w50;
	 state.w40  = state.w72  ^ state.w40;
	 state.w40  = state.w123 & ~state.w40;
	 state.w40  = state.w47  ^ state.w40;
	 state.w29  = state.w40  ^ state.w29;
	 // (w36 | w29) & ~w36 reduces to w29 & ~w36. w47, w72, w154 and w183 all start as w25 | w40
	 // and are then combined differently. Example: w36=0 and w29=1 give w40=1, so all four copies
	 // are 1.
	 state.w40  = state.w36  | state.w29;
	 state.w40  = state.w40  & ~state.w36;
	 state.w47  = state.w25  | state.w40;
	 state.w47  = state.w36  ^ state.w47;
	 state.w72  = state.w25  | state.w40;
	 state.w154 = state.w25  | state.w40;
	 state.w183 = state.w25  | state.w40;
	 state.w38  = state.w36  & ~state.w29;
	 state.w38  = state.w38  & ~state.w25;
	 state.w38  = state.w40  ^ state.w38;
	 state.w38  = state.w140 & ~state.w38;
	 // w40 is reused in turn as w29 & w36, then w29 & ~w36, then w140 & w29. The statements right
	 // after each value consume it, so none of them may move past the next reassignment.
	 state.w40  = state.w29  & state.w36;
	 state.w97  = state.w36  & ~state.w40;
	 state.w138 = state.w25  | state.w97;
	 state.w138 = state.w40  ^ state.w138;
	 state.w40  = state.w29  & ~state.w36;
	 state.w72  = state.w40  ^ state.w72;
	 state.w72  = state.w140 & ~state.w72;
	 state.w114 = state.w40  & ~state.w25;
	 state.w114 = state.w140 & ~state.w114;
	 state.w40  = state.w40  & ~state.w25;
	 state.w40  = state.w97  ^ state.w40;
	 state.w72  = state.w40  ^ state.w72;
	 state.w114 = state.w40  ^ state.w114;
	 state.w40  = state.w140 & state.w29;
	 // w29 ^ w36 is the last selector of this group. After masking by w7, the result is split by
	 // w124 into w38 and w154 and accumulated into w63.
	 state.w97  = state.w29  ^ state.w36;
	 state.w154 = state.w97  ^ state.w154;
	 state.w40  = state.w154 ^ state.w40;
	 state.w154 = state.w140 & state.w97;
	 state.w154 = state.w47  ^ state.w154;
	 state.w154 = state.w154 & state.w7;
	 state.w47  = state.w25  | state.w97;
	 state.w47  = state.w29  ^ state.w47;
	 state.w38  = state.w47  ^ state.w38;
	 state.w154 = state.w38  ^ state.w154;
	 state.w38  = state.w124 & ~state.w154;
	 state.w154 = state.w154 & ~state.w124;
	 state.w47  = state.w25  | state.w97;
	 state.w47  = state.w36  ^ state.w47;
	 state.w52  = state.w140 & ~state.w47;
	 state.w52  = state.w183 ^  state.w52;
	 state.w52  = state.w7   & state.w52;
	 state.w52  = state.w72  ^ state.w52;
	 state.w38  = state.w52  ^ state.w38;
	 state.w63  = state.w38  ^ state.w63;
	 // The updated w63 selects between terms prepared from w30, w15, w45 and w89. Each pair of
	 // statements has the form x = y ^ (w63 & x) or y ^ (w63 & ~x), settling w178, w142, w99,
	 // w174, w82, w111, w182 and w64 for the later selection by w55.
	 state.w178 = state.w63  & state.w178;
	 state.w178 = state.w166 ^ state.w178;
	 state.w142 = state.w63  & state.w142;
	 state.w142 = state.w181 ^ state.w142;
	 state.w99  = state.w63  & ~state.w99;
	 state.w99  = state.w168 ^ state.w99;
	 state.w174 = state.w63  & ~state.w174;
	 state.w174 = state.w163 ^ state.w174;
	 state.w82  = state.w63  & ~state.w82;
	 state.w82  = state.w74  ^ state.w82;
	 state.w111 = state.w63  & state.w111;
	 state.w111 = state.w165 ^ state.w111;
	 state.w182 = state.w63  & ~state.w182;
	 state.w182 = state.w128 ^ state.w182;
	 state.w64  = state.w63  & state.w64;
	 state.w64  = state.w144 ^ state.w64;
	 // w53 absorbs w52 ^ w154, where w154 is the part of the group result outside w124, and the
	 // other branch yields w8 through w114.
	 state.w154 = state.w52  ^ state.w154;
	 state.w53  = state.w154 ^ state.w53;
	 state.w47  = state.w140 & ~state.w47;
	 state.w47  = state.w36  ^ state.w47;
	 state.w47  = state.w7   & ~state.w47;
	 state.w47  = state.w40  ^ state.w47;
	 state.w97  = state.w140 & state.w97;
	 state.w97  = state.w138 ^ state.w97;
	 state.w97  = state.w7   & state.w97;
	 state.w97  = state.w114 ^ state.w97;
	 state.w114 = state.w124 & ~state.w97;
	 state.w114 = state.w47  ^ state.w114;
	 state.w8   = state.w114 ^ state.w8;
	 // w8 and w34 form the pair for the next masks: w34 ^ (w8 & ~w34) equals w8 | w34, and w34 ^
	 // (w8 & w34) equals w34 & ~w8.
	 state.w114 = state.w8   & ~state.w34;
	 state.w114 = state.w34  ^ state.w114;
	 state.w138 = state.w8   & state.w34;
	 state.w40  = state.w8   & state.w34;
	 state.w40  = state.w34  ^ state.w40;
	 state.w154 = state.w40  & ~state.w134;
	 state.w154 = state.w138 ^ state.w154;
	 state.w40  = state.w40  & ~state.w134;
	 state.w138 = state.w8   & ~state.w34;
	 state.w97  = state.w97  & ~state.w124;
	 state.w97  = state.w47  ^ state.w97;
	 // w97 is XORed with w123 in place and then paired with w83: w47 = w97 & ~w83, w74 = w97 ^
	 // w83, w163 = w83 & w97 and w168 = w83 & ~w97. w181 = w83 & ~w168 reduces to w83 & w97.
	 state.w97  = state.w97  ^ state.w123;
	 state.w47  = state.w97  & ~state.w83;
	 state.w52  = state.w47  | state.w83;
	 state.w144 = state.w97  | state.w83;
	 state.w128 = state.w67  | state.w144;
	 state.w165 = state.w67  | state.w144;
	 state.w74  = state.w97  ^ state.w83;
	 state.w163 = state.w83  & state.w97;
	 state.w168 = state.w83  & ~state.w97;
	 state.w165 = state.w168 ^ state.w165;
	 state.w181 = state.w83  & ~state.w168;
	 // w132 absorbs a term built from w166, w50, w184, w123 and w185. It then drives a long run of
	 // selections with w13, w28, w25, w93, w108 and w187.
	 state.w166 = state.w17  & state.w91;
	 state.w166 = state.w158 ^ state.w166;
	 state.w125 = state.w166 ^ state.w125;
	 state.w125 = state.w125 & ~state.w50;
	 state.w125 = state.w184 ^ state.w125;
	 state.w125 = state.w123 & state.w125;
	 state.w125 = state.w185 ^ state.w125;
	 state.w132 = state.w125 ^ state.w132;
	 // w125 starts as w49 ^ w132 and is carried into the w156 XOR. Only then is it reused for (w46
	 // & ~w13) ^ w46, which is w46 & w13, ORed with w28.
	 state.w125 = state.w49  ^ state.w132;
	 state.w185 = state.w25  | state.w132;
	 state.w184 = state.w132 & ~state.w46;
	 state.w184 = state.w141 ^ state.w184;
	 state.w184 = state.w13  | state.w184;
	 state.w166 = state.w104 & ~state.w132;
	 state.w166 = state.w187 ^ state.w166;
	 state.w166 = state.w13  | state.w166;
	 state.w156 = state.w132 & ~state.w156;
	 state.w156 = state.w18  ^ state.w156;
	 state.w184 = state.w156 ^ state.w184;
	 state.w156 = state.w132 & state.w27;
	 state.w156 = state.w6   ^ state.w156;
	 state.w156 = state.w13  | state.w156;
	 state.w156 = state.w125 ^ state.w156;
	 state.w141 = state.w132 & ~state.w141;
	 state.w141 = state.w46  ^ state.w141;
	 state.w141 = state.w13  | state.w141;
	 // w104 ^ (w132 & w104) equals w104 & ~w132. It is consumed immediately, and w46 is then
	 // reassigned to w132 & ~w93.
	 state.w46  = state.w132 & state.w104;
	 state.w46  = state.w104 ^ state.w46;
	 state.w125 = state.w46  & ~state.w13;
	 state.w125 = state.w46  ^ state.w125;
	 state.w125 = state.w125 | state.w28;
	 state.w46  = state.w132 & ~state.w93;
	 state.w6   = state.w108 & state.w46;
	 state.w18  = state.w46  ^ state.w108;
	 state.w18  = state.w18  & state.w25;
	 state.w18  = state.w18  & ~state.w187;
	 state.w158 = state.w46  & state.w25;
	 state.w162 = state.w132 & ~state.w162;
	 state.w162 = state.w137 ^ state.w162;
	 // w51 and w125 chain into w112, which joins w8, w34 and w134 as the inputs of the next group
	 // of masks.
	 state.w51  = state.w162 ^ state.w51;
	 state.w125 = state.w51  ^ state.w125;
	 state.w112 = state.w125 ^ state.w112;
	 // w125 = w34 ^ w112. w162 and w137 both begin as w8 & ~w125, and w125 ^ that term reduces to
	 // w125 | w8 before being ORed with w134.
	 state.w125 = state.w34  ^ state.w112;
	 state.w51  = state.w125 ^ state.w8;
	 state.w51  = state.w51  | state.w134;
	 state.w162 = state.w8   & ~state.w125;
	 state.w137 = state.w8   & ~state.w125;
	 state.w137 = state.w125 ^ state.w137;
	 state.w137 = state.w137 | state.w134;
	 // w112 & ~w34 here and w34 & ~w112 in w9 below are the two one-sided differences of the pair.
	 // w112 & ~w38 reduces to w112 & w34 before being masked by w8.
	 state.w38  = state.w112 & ~state.w34;
	 state.w138 = state.w38  ^ state.w138;
	 state.w138 = state.w134 & state.w138;
	 state.w138 = state.w114 ^ state.w138;
	 state.w72  = state.w112 & ~state.w38;
	 state.w72  = state.w8   & ~state.w72;
	 state.w72  = state.w38  ^ state.w72;
	 state.w72  = state.w72  | state.w134;
	 state.w183 = state.w8   & state.w38;
	 state.w183 = state.w183 & ~state.w134;
	 state.w60  = state.w38  & ~state.w134;
	 state.w60  = state.w8   ^ state.w60;
	 state.w167 = state.w38  ^ state.w8;
	 state.w122 = state.w167 | state.w134;
	 state.w122 = state.w114 ^ state.w122;
	 state.w114 = state.w8   & ~state.w38;
	 state.w114 = state.w125 ^ state.w114;
	 state.w125 = state.w114 | state.w134;
	 // w125 reads w114 before w114 is replaced by w114 ^ w134, so both the OR form and the XOR
	 // form with w134 are kept.
	 state.w114 = state.w114 ^ state.w134;
	 state.w9   = state.w34  & ~state.w112;
	 state.w162 = state.w9   ^ state.w162;
	 state.w40  = state.w162 ^ state.w40;
	 state.w162 = state.w112 | state.w9;
	 state.w85  = state.w8   & state.w162;
	 state.w85  = state.w9   ^ state.w85;
	 state.w179 = state.w134 & state.w162;
	 state.w179 = state.w167 ^ state.w179;
	 state.w167 = state.w8   & state.w162;
	 state.w167 = state.w38  ^ state.w167;
	 state.w167 = state.w167 ^ state.w134;
	 state.w160 = state.w8   & state.w162;
	 state.w160 = state.w112 ^ state.w160;
	 state.w160 = state.w160 | state.w134;
	 state.w9   = state.w8   & state.w9;
	 state.w9   = state.w38  ^ state.w9;
	 state.w160 = state.w9   ^ state.w160;
	 // w9 is set to w8 & w112 twice because the w72 XOR consumes the first copy. The second copy
	 // is then XORed with w38 = w34 & w112.
	 state.w9   = state.w8   & state.w112;
	 state.w72  = state.w9   ^ state.w72;
	 state.w9   = state.w8   & state.w112;
	 state.w38  = state.w34  & state.w112;
	 state.w9   = state.w38  ^ state.w9;
	 state.w137 = state.w9   ^ state.w137;
	 state.w38  = state.w38  ^ state.w8;
	 state.w125 = state.w38  ^ state.w125;
	 state.w38  = state.w112 | state.w34;
	 state.w38  = state.w8   & ~state.w38;
	 state.w38  = state.w162 ^ state.w38;
	 state.w38  = state.w38  & ~state.w134;
	 state.w38  = state.w85  ^ state.w38;
	 // After w96 and w98 are updated from w132, the words w93, w108, w132 and w25 yield w85, w9,
	 // w153, w133 and w150, which combine into w18 and then into w117.
	 state.w96  = state.w132 & ~state.w96;
	 state.w96  = state.w98  ^ state.w96;
	 state.w96  = state.w96  & ~state.w13;
	 state.w98  = state.w93  ^ state.w132;
	 state.w158 = state.w98  ^ state.w158;
	 state.w158 = state.w187 | state.w158;
	 state.w85  = state.w108 & state.w132;
	 state.w162 = state.w93  & state.w132;
	 state.w85  = state.w162 ^ state.w85;
	 state.w85  = state.w25  | state.w85;
	 state.w9   = state.w108 & ~state.w162;
	 state.w9   = state.w162 ^ state.w9;
	 state.w9   = state.w9   & ~state.w187;
	 state.w153 = state.w108 & ~state.w162;
	 state.w153 = state.w46  ^ state.w153;
	 state.w153 = state.w153 & ~state.w25;
	 state.w133 = state.w108 & ~state.w162;
	 state.w133 = state.w132 ^ state.w133;
	 state.w153 = state.w133 ^ state.w153;
	 state.w18  = state.w153 ^ state.w18;
	 state.w18  = state.w140 | state.w18;
	 state.w153 = state.w108 & state.w162;
	 state.w153 = state.w46  ^ state.w153;
	 state.w153 = state.w153 & ~state.w25;
	 // w162 still holds w93 & w132, so w132 & ~w162 reduces to w132 & ~w93. w133 then becomes w108
	 // & ~that.
	 state.w133 = state.w132 & ~state.w162;
	 state.w133 = state.w108 & ~state.w133;
	 state.w150 = state.w108 & state.w162;
	 state.w150 = state.w25  | state.w150;
	 state.w150 = state.w98  ^ state.w150;
	 state.w9   = state.w150 ^ state.w9;
	 state.w18  = state.w9   ^ state.w18;
	 state.w117 = state.w18  ^ state.w117;
	 // w117 now selects terms built from w97, w83, w168 and w74, mostly ORed with w67. Results
	 // such as w27, w105, w40 and w122 are accumulated by XOR after masking with w161.
	 state.w52  = state.w117 & state.w52;
	 state.w52  = state.w168 ^ state.w52;
	 state.w52  = state.w67  | state.w52;
	 state.w18  = state.w117 & ~state.w168;
	 state.w18  = state.w168 ^ state.w18;
	 state.w9   = state.w67  | state.w18;
	 state.w150 = state.w117 & ~state.w168;
	 state.w98  = state.w117 & state.w168;
	 state.w98  = state.w83  ^ state.w98;
	 state.w72  = state.w117 & state.w72;
	 state.w72  = state.w125 ^ state.w72;
	 state.w125 = state.w117 & state.w97;
	 state.w125 = state.w74  ^ state.w125;
	 state.w146 = state.w67  | state.w125;
	 state.w126 = state.w67  | state.w125;
	 state.w65  = state.w117 & state.w74;
	 state.w128 = state.w65  ^ state.w128;
	 state.w65  = state.w117 & state.w47;
	 state.w143 = state.w117 & state.w97;
	 state.w143 = state.w143 & ~state.w67;
	 state.w143 = state.w98  ^ state.w143;
	 state.w51  = state.w117 & ~state.w51;
	 state.w51  = state.w60  ^ state.w51;
	 state.w51  = state.w161 & state.w51;
	 state.w47  = state.w47  ^ state.w117;
	 state.w47  = state.w67  | state.w47;
	 state.w47  = state.w18  ^ state.w47;
	 // w168 ^ (w117 & w168) equals w168 & ~w117, and the next step removes the w67 bits.
	 state.w18  = state.w117 & state.w168;
	 state.w18  = state.w168 ^ state.w18;
	 state.w18  = state.w18  & ~state.w67;
	 state.w60  = state.w67  & ~state.w117;
	 state.w168 = state.w117 & state.w168;
	 state.w168 = state.w97  ^ state.w168;
	 state.w168 = state.w67  | state.w168;
	 state.w98  = state.w117 & ~state.w97;
	 state.w98  = state.w83  ^ state.w98;
	 state.w90  = state.w98  & state.w67;
	 state.w90  = state.w125 ^ state.w90;
	 state.w126 = state.w98  ^ state.w126;
	 state.w163 = state.w117 & state.w163;
	 state.w163 = state.w144 ^ state.w163;
	 state.w146 = state.w163 ^ state.w146;
	 state.w163 = state.w117 & ~state.w83;
	 state.w163 = state.w97  ^ state.w163;
	 state.w168 = state.w163 ^ state.w168;
	 state.w160 = state.w117 & ~state.w160;
	 state.w160 = state.w38  ^ state.w160;
	 state.w163 = state.w117 & ~state.w97;
	 state.w163 = state.w144 ^ state.w163;
	 state.w183 = state.w117 & ~state.w183;
	 state.w183 = state.w114 ^ state.w183;
	 state.w51  = state.w183 ^ state.w51;
	 state.w27  = state.w51  ^ state.w27;
	 state.w51  = state.w117 & ~state.w74;
	 state.w51  = state.w181 ^ state.w51;
	 state.w51  = state.w67  | state.w51;
	 state.w51  = state.w163 ^ state.w51;
	 state.w163 = state.w117 & state.w97;
	 state.w163 = state.w97  ^ state.w163;
	 state.w9   = state.w163 ^ state.w9;
	 state.w167 = state.w167 | state.w117;
	 state.w167 = state.w38  ^ state.w167;
	 state.w137 = state.w117 & ~state.w137;
	 state.w137 = state.w138 ^ state.w137;
	 state.w137 = state.w137 & state.w161;
	 state.w137 = state.w72  ^ state.w137;
	 state.w105 = state.w137 ^ state.w105;
	 state.w40  = state.w117 & state.w40;
	 state.w40  = state.w154 ^ state.w40;
	 state.w40  = state.w161 & ~state.w40;
	 state.w40  = state.w160 ^ state.w40;
	 // w40 is XORed with w76, and w160 receives its bitwise complement, so the two words differ in
	 // every bit. The same pattern sets w167 = ~w122 after w122 absorbs w25.
	 state.w40  = state.w40  ^ state.w76;
	 state.w160 = ~state.w40;
	 state.w122 = state.w117 & ~state.w122;
	 state.w122 = state.w179 ^ state.w122;
	 state.w122 = state.w161 & ~state.w122;
	 state.w122 = state.w167 ^ state.w122;
	 state.w122 = state.w122 ^ state.w25;
	 state.w167 = ~state.w122;
	 state.w74  = state.w74  ^ state.w117;
	 state.w52  = state.w74  ^ state.w52;
	 // w147 and w141 gather terms from w132. w50 then absorbs w141 ^ w166 and is paired with w56,
	 // and w141 and w166 both restart as w50 & ~w56.
	 state.w147 = state.w132 & state.w147;
	 state.w147 = state.w187 ^ state.w147;
	 state.w141 = state.w147 ^ state.w141;
	 state.w141 = state.w28  | state.w141;
	 state.w147 = state.w108 & state.w132;
	 state.w147 = state.w132 ^ state.w147;
	 state.w147 = state.w147 & ~state.w25;
	 state.w147 = state.w93  ^ state.w147;
	 state.w147 = state.w187 | state.w147;
	 state.w74  = state.w108 & ~state.w132;
	 state.w74  = state.w74  & ~state.w25;
	 state.w49  = state.w132 & ~state.w49;
	 state.w49  = state.w10  ^ state.w49;
	 state.w166 = state.w49  ^ state.w166;
	 state.w141 = state.w166 ^ state.w141;
	 state.w50  = state.w141 ^ state.w50;
	 state.w141 = state.w50  & ~state.w56;
	 state.w166 = state.w50  & ~state.w56;
	 state.w73  = state.w132 & ~state.w73;
	 state.w73  = state.w104 ^ state.w73;
	 state.w73  = state.w73  & ~state.w13;
	 // w55 absorbs the w96 chain masked by w28 and then selects the w63 results. w124, w64 and w86
	 // each receive a term, and their complements go to w174, w82 and w178; w64 is also XORed with
	 // w187 before its complement is taken.
	 state.w130 = state.w132 & ~state.w130;
	 state.w130 = state.w57  ^ state.w130;
	 state.w96  = state.w130 ^ state.w96;
	 state.w96  = state.w96  & ~state.w28;
	 state.w96  = state.w184 ^ state.w96;
	 state.w55  = state.w96  ^ state.w55;
	 state.w174 = state.w55  & ~state.w174;
	 state.w174 = state.w182 ^ state.w174;
	 state.w124 = state.w174 ^ state.w124;
	 state.w174 = ~state.w124;
	 state.w64  = state.w55  & state.w64;
	 state.w64  = state.w82  ^ state.w64;
	 state.w64  = state.w64  ^ state.w187;
	 state.w82  = ~state.w64;
	 state.w178 = state.w55  & ~state.w178;
	 state.w178 = state.w111 ^ state.w178;
	 state.w86  = state.w178 ^ state.w86;
	 state.w178 = ~state.w86;
	 state.w99  = state.w55  & state.w99;
	 state.w99  = state.w142 ^ state.w99;
	 // w14 absorbs the w99 selection. w99 is then reused as w132 ^ w108 and, right after, as w93 |
	 // w132.
	 state.w14  = state.w99  ^ state.w14;
	 state.w99  = state.w132 ^ state.w108;
	 state.w85  = state.w99  ^ state.w85;
	 state.w99  = state.w93  | state.w132;
	 state.w142 = state.w108 & ~state.w99;
	 state.w142 = state.w162 ^ state.w142;
	 state.w162 = state.w108 & state.w99;
	 state.w162 = state.w99  ^ state.w162;
	 state.w162 = state.w25  | state.w162;
	 state.w162 = state.w142 ^ state.w162;
	 state.w6   = state.w99  ^ state.w6;
	 state.w6   = state.w6   & ~state.w187;
	 state.w6   = state.w162 ^ state.w6;
	 state.w162 = state.w108 & ~state.w99;
	 state.w162 = state.w93  ^ state.w162;
	 state.w162 = state.w162 & ~state.w25;
	 state.w162 = state.w180 ^ state.w162;
	 state.w158 = state.w162 ^ state.w158;
	 state.w162 = state.w108 & ~state.w99;
	 state.w162 = state.w46  ^ state.w162;
	 state.w162 = state.w162 & state.w25;
	 state.w162 = state.w93  ^ state.w162;
	 state.w147 = state.w162 ^ state.w147;
	 state.w147 = state.w147 | state.w140;
	 state.w147 = state.w6   ^ state.w147;
	 // w44 absorbs the long w147 chain, and the statements that follow build many AND, AND-NOT, OR
	 // and XOR forms of w44 with w84, w21, w50 and w56 for the remaining groups.
	 state.w44  = state.w147 ^ state.w44;
	 state.w147 = state.w44  & ~state.w84;
	 state.w6   = state.w44  & ~state.w56;
	 // With w6 = w44 & ~w56, w44 & ~w6 reduces to w44 & w56, and w162 then becomes w50 & ~that.
	 state.w162 = state.w44  & ~state.w6;
	 state.w162 = state.w50  & ~state.w162;
	 state.w166 = state.w6   ^ state.w166;
	 state.w46  = state.w6   ^ state.w50;
	 state.w180 = state.w50  & state.w6;
	 state.w142 = state.w50  & state.w6;
	 state.w111 = state.w44  & ~state.w84;
	 state.w111 = state.w21  ^ state.w111;
	 state.w182 = state.w44  & ~state.w21;
	 state.w96  = state.w44  ^ state.w21;
	 state.w184 = state.w84  | state.w96;
	 state.w130 = state.w96  & ~state.w84;
	 state.w57  = state.w84  | state.w96;
	 state.w104 = state.w96  & ~state.w84;
	 state.w49  = state.w50  & state.w44;
	 state.w179 = state.w50  & ~state.w44;
	 state.w154 = state.w84  | state.w44;
	 state.w154 = state.w96  ^ state.w154;
	 state.w96  = state.w21  | state.w44;
	 state.w137 = state.w84  | state.w96;
	 state.w96  = state.w96  & ~state.w21;
	 state.w72  = state.w84  | state.w96;
	 state.w137 = state.w96  ^ state.w137;
	 state.w96  = state.w50  & state.w44;
	 state.w138 = state.w50  & ~state.w44;
	 state.w38  = state.w56  | state.w44;
	 state.w163 = state.w38  ^ state.w50;
	 state.w181 = state.w50  & ~state.w38;
	 state.w181 = state.w56  ^ state.w181;
	 state.w183 = state.w50  & ~state.w38;
	 state.w141 = state.w38  ^ state.w141;
	 state.w141 = state.w97  & ~state.w141;
	 state.w38  = state.w50  & ~state.w44;
	 state.w38  = state.w6   ^ state.w38;
	 // w44 & w21 makes w144 = w21 & ~w44. w139 takes w114 by XOR before w114 is reused as w56 &
	 // ~w44. w144 ^ (w84 | w144) equals w84 & ~w144.
	 state.w114 = state.w44  & state.w21;
	 state.w144 = state.w21  & ~state.w114;
	 state.w184 = state.w144 ^ state.w184;
	 state.w104 = state.w144 ^ state.w104;
	 state.w98  = state.w84  | state.w144;
	 state.w98  = state.w144 ^ state.w98;
	 state.w139 = state.w114 ^ state.w139;
	 state.w114 = state.w56  & ~state.w44;
	 state.w144 = state.w50  & ~state.w114;
	 state.w162 = state.w114 ^ state.w162;
	 state.w96  = state.w114 ^ state.w96;
	 state.w142 = state.w114 ^ state.w142;
	 state.w125 = state.w114 | state.w44;
	 state.w180 = state.w125 ^ state.w180;
	 state.w144 = state.w125 ^ state.w144;
	 state.w144 = state.w97  & state.w144;
	 state.w125 = state.w50  & ~state.w114;
	 state.w125 = state.w114 ^ state.w125;
	 state.w70  = state.w50  & state.w114;
	 state.w70  = state.w6   ^ state.w70;
	 state.w138 = state.w114 ^ state.w138;
	 state.w157 = state.w114 ^ state.w50;
	 state.w88  = state.w50  & state.w44;
	 state.w88  = state.w56  ^ state.w88;
	 state.w87  = state.w56  ^ state.w44;
	 state.w37  = state.w50  & state.w87;
	 state.w37  = state.w56  ^ state.w37;
	 state.w92  = state.w87  ^ state.w50;
	 state.w179 = state.w87  ^ state.w179;
	 state.w87  = state.w21  & ~state.w44;
	 state.w147 = state.w87  ^ state.w147;
	 state.w69  = state.w44  ^ state.w84;
	 // w99 held w93 | w132, so masking out w132 gives w93 & ~w132. w25 is rebuilt from it and
	 // folded into w115.
	 state.w99  = state.w99  & ~state.w132;
	 state.w25  = state.w25  | state.w99;
	 state.w25  = state.w133 ^ state.w25;
	 state.w25  = state.w25  & ~state.w187;
	 state.w133 = state.w108 & ~state.w132;
	 state.w133 = state.w132 ^ state.w133;
	 state.w153 = state.w133 ^ state.w153;
	 state.w25  = state.w153 ^ state.w25;
	 state.w25  = state.w25  & ~state.w140;
	 state.w25  = state.w158 ^ state.w25;
	 state.w115 = state.w25  ^ state.w115;
	 // w115 and w89 give four copies of w89 & ~w115 and two of w115 | w89. w89 ^ (w89 & ~w115)
	 // equals w89 & w115, which is masked by w112 and then removed from w134. Example: w89=1 and
	 // w115=1 give 1 ^ 0 = 1.
	 state.w25  = state.w89  & ~state.w115;
	 state.w158 = state.w89  ^ state.w115;
	 state.w153 = state.w115 | state.w89;
	 state.w133 = state.w89  & ~state.w115;
	 state.w118 = state.w115 | state.w89;
	 state.w109 = state.w89  & ~state.w115;
	 state.w23  = state.w89  & ~state.w115;
	 state.w23  = state.w89  ^ state.w23;
	 state.w23  = state.w23  & state.w112;
	 state.w23  = state.w134 & ~state.w23;
	 // w12 absorbs the chain of w78, w73 and w156. Together with w5, w26, w41, w53 and w71 it then
	 // selects terms for the last large group.
	 state.w78  = state.w132 & ~state.w78;
	 state.w78  = state.w10  ^ state.w78;
	 state.w73  = state.w78  ^ state.w73;
	 state.w73  = state.w73  | state.w28;
	 state.w73  = state.w156 ^ state.w73;
	 state.w12  = state.w73  ^ state.w12;
	 state.w73  = state.w71  & ~state.w12;
	 state.w73  = state.w26  ^ state.w73;
	 state.w73  = state.w41  | state.w73;
	 // w172 still holds w5 & ~w26, so w172 ^ (w172 & ~w12) equals w172 & w12. Below, w26 ^ (w12 |
	 // w26) equals w12 & ~w26.
	 state.w156 = state.w172 & ~state.w12;
	 state.w156 = state.w172 ^ state.w156;
	 state.w78  = state.w156 & ~state.w41;
	 state.w182 = state.w182 & state.w12;
	 state.w182 = state.w98  ^ state.w182;
	 state.w182 = state.w26  & state.w182;
	 state.w10  = state.w12  | state.w71;
	 state.w10  = state.w5   ^ state.w10;
	 state.w10  = state.w41  & ~state.w10;
	 state.w130 = state.w12  & ~state.w130;
	 state.w130 = state.w137 ^ state.w130;
	 state.w137 = state.w101 & ~state.w12;
	 state.w151 = state.w12  | state.w26;
	 state.w151 = state.w26  ^ state.w151;
	 state.w78  = state.w151 ^ state.w78;
	 state.w148 = state.w151 ^ state.w148;
	 state.w148 = state.w53  & ~state.w148;
	 state.w148 = state.w78  ^ state.w148;
	 state.w151 = state.w151 & ~state.w41;
	 // w12 | w5 is used three times as w41 & ~w78, feeding w110, w19 and finally w78 itself, so
	 // the in-place use must come last.
	 state.w78  = state.w12  | state.w5;
	 state.w110 = state.w41  & ~state.w78;
	 state.w110 = state.w101 ^ state.w110;
	 state.w110 = state.w53  & state.w110;
	 state.w19  = state.w41  & ~state.w78;
	 state.w19  = state.w137 ^ state.w19;
	 state.w110 = state.w19  ^ state.w110;
	 state.w78  = state.w41  & ~state.w78;
	 state.w78  = state.w26  ^ state.w78;
	 state.w78  = state.w53  & ~state.w78;
	 state.w68  = state.w12  | state.w68;
	 state.w68  = state.w71  ^ state.w68;
	 state.w127 = state.w68  ^ state.w127;
	 state.w78  = state.w127 ^ state.w78;
	 // w127 is reused as w175 ^ w12, where w175 still holds w5 ^ w26 from the w26 pairing step.
	 state.w127 = state.w175 ^ state.w12;
	 state.w151 = state.w127 ^ state.w151;
	 state.w184 = state.w184 & ~state.w12;
	 state.w184 = state.w98  ^ state.w184;
	 state.w184 = state.w26  & ~state.w184;
	 state.w98  = state.w94  & ~state.w12;
	 state.w98  = state.w172 ^ state.w98;
	 state.w102 = state.w98  ^ state.w102;
	 state.w102 = state.w53  & state.w102;
	 state.w73  = state.w98  ^ state.w73;
	 state.w94  = state.w94  & ~state.w12;
	 state.w94  = state.w41  & ~state.w94;
	 state.w94  = state.w127 ^ state.w94;
	 state.w111 = state.w12  & state.w111;
	 state.w111 = state.w69  ^ state.w111;
	 state.w69  = state.w41  | state.w12;
	 state.w102 = state.w69  ^ state.w102;
	 state.w57  = state.w12  | state.w57;
	 state.w57  = state.w87  ^ state.w57;
	 state.w57  = state.w26  & state.w57;
	 state.w57  = state.w111 ^ state.w57;
	 state.w87  = state.w12  & state.w87;
	 state.w87  = state.w72  ^ state.w87;
	 state.w87  = state.w26  & ~state.w87;
	 state.w87  = state.w130 ^ state.w87;
	 state.w130 = state.w172 & ~state.w12;
	 state.w130 = state.w175 ^ state.w130;
	 state.w130 = state.w130 & ~state.w41;
	 state.w130 = state.w156 ^ state.w130;
	 state.w130 = state.w53  & ~state.w130;
	 state.w147 = state.w12  & state.w147;
	 state.w147 = state.w154 ^ state.w147;
	 state.w184 = state.w147 ^ state.w184;
	 state.w104 = state.w12  & ~state.w104;
	 state.w104 = state.w139 ^ state.w104;
	 state.w182 = state.w104 ^ state.w182;
	 state.w104 = state.w71  & ~state.w12;
	 state.w104 = state.w101 ^ state.w104;
	 state.w104 = state.w104 & ~state.w41;
	 state.w104 = state.w127 ^ state.w104;
	 state.w130 = state.w104 ^ state.w130;
	 // w175 becomes w71 ^ (w12 | w175) and feeds w10. After that, w151 is rebuilt from w5 & ~w12
	 // and w172 is narrowed in place, each closing one of the sums started in this group.
	 state.w175 = state.w12  | state.w175;
	 state.w175 = state.w71  ^ state.w175;
	 state.w10  = state.w175 ^ state.w10;
	 state.w10  = state.w53  & ~state.w10;
	 state.w10  = state.w151 ^ state.w10;
	 state.w151 = state.w5   & ~state.w12;
	 state.w151 = state.w5   ^ state.w151;
	 state.w151 = state.w151 & ~state.w41;
	 state.w151 = state.w12  ^ state.w151;
	 state.w151 = state.w53  & state.w151;
	 state.w151 = state.w73  ^ state.w151;
	 state.w172 = state.w172 & ~state.w12;
	 state.w172 = state.w172 & state.w41;
	 state.w172 = state.w53  & ~state.w172;
	 state.w172 = state.w94  ^ state.w172;
	 // w108 & (w93 & ~w132) feeds both w185 and w74. These merge through w187, w99, w85 and w140
	 // into the XOR accumulated into w0.
	 state.w94  = state.w93  & ~state.w132;
	 state.w94  = state.w108 & state.w94;
	 state.w185 = state.w94  ^ state.w185;
	 state.w185 = state.w187 | state.w185;
	 state.w185 = state.w99  ^ state.w185;
	 state.w185 = state.w185 & ~state.w140;
	 state.w74  = state.w94  ^ state.w74;
	 state.w74  = state.w187 | state.w74;
	 state.w74  = state.w85  ^ state.w74;
	 state.w185 = state.w74  ^ state.w185;
	 state.w0   = state.w185 ^ state.w0;
	 // Sets w91 = w17 & ~w91, using the w154 ^ w44 value w91 has held since the w100 group.
	 state.w91  = state.w17  & ~state.w91;
	}
}
