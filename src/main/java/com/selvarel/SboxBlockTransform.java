/*
 * Runs one fixed, straight-line Boolean circuit over the fields of a shared CipherState. Each
 * statement combines two fields with AND, OR, XOR or AND-NOT and stores the result back into a
 * field. The operators are bitwise, so each bit position of the fields evolves independently of
 * its neighbours. Many runs of statements end by XORing a computed term into a field's own value,
 * and that field then seeds or gates the next run. The constructor keeps the state reference, and
 * apply rewrites that object in place, so callers read results from the same CipherState
 * afterwards. Fields are reused as scratch registers, so statement order is part of the contract:
 * moving a statement past a write to a field it reads changes the output.
 */
package com.selvarel;

/** Sbox Block Transform class
    Updates the cipher state in place with a fixed circuit of AND, OR, NOT and XOR
    operations. The byte array arguments are not used.
 */
final class SboxBlockTransform implements BlockTransform {
    
    // Cipher state
    private CipherState state;
    
    /**
     * Stores the reference, not a copy, so the writes made by apply land in the caller's
     * CipherState object. A null argument is accepted here and only surfaces as a
     * NullPointerException at the first field read inside apply.
     */
    SboxBlockTransform(CipherState state) {
        this.state = state;
    }

    /**
     * The result can be seen only through the CipherState fields. A read of a field already
     * written in this call sees the new value, so one pass computes a fixed function of the field
     * values present on entry. There are no loops or branches, and a second call starts from the
     * values this one left behind.
     */
    @Override
    public final void apply(byte[] input, byte[] output) {
        // The first two statements chain, so slice114 is XORed with the freshly updated slice58
        // and not with its entry value. Example: slice151=1, slice58=0 and slice114=1 give
        // slice58=1, then slice114=0, and the OR below leaves slice114 equal to slice8.
        state.slice58 = state.slice151 ^ state.slice58;
        state.slice114 = state.slice58 ^ state.slice114;
        state.slice114 = state.slice8 | state.slice114;
        state.slice139 = state.slice23 | state.slice139;
        state.slice139 = state.slice71 ^ state.slice139;
        // The entry values of slice76 and slice43 are folded in by XOR. From here on, slice43
        // mixes slice23, slice71 and the entry values of slice139, slice76 and slice43. Together
        // with slice49, slice54 and slice13, slice43 drives the next group of terms.
        state.slice76 = state.slice139 ^ state.slice76;
        state.slice43 = state.slice76 ^ state.slice43;
        // slice76 is reused as a scratch term equal to slice49 AND the new slice43. Its previous
        // value now survives only inside slice43.
        state.slice76 = state.slice49 & state.slice43;

        state.slice139 = state.slice76 ^ state.slice54;
        state.slice71 = state.slice43 ^ state.slice49;
        state.slice58 = state.slice71 ^ state.slice54;
        // The entry values of slice151 and slice58 were consumed by the opening XORs, so
        // overwriting them here loses nothing still needed. slice151 becomes slice71 with every
        // bit that slice13 sets cleared.
        state.slice151 = state.slice71 & ~state.slice13;

        state.slice151 = state.slice58 ^ state.slice151;
        state.slice65 = state.slice54 & state.slice71;
        // slice65 holds slice54 AND slice71, so this keeps slice13 except where both of those are
        // set. Example: slice13=1, slice54=1 and slice71=1 give 0, while slice71=0 gives 1.
        state.slice65 = state.slice13 & ~state.slice65;
        state.slice59 = state.slice43 | state.slice49;

        // slice66 mixes slice43 OR slice49 into its entry value and passes it straight into
        // slice127. slice66 is overwritten two statements later, so that combination lives on only
        // in slice127.
        state.slice66 = state.slice59 ^ state.slice66;
        state.slice127 = state.slice66 ^ state.slice127;
        state.slice99 = state.slice43 ^ state.slice99;
        state.slice66 = state.slice13 & ~state.slice99;
        state.slice59 = state.slice49 & ~state.slice43;

        state.slice155 = state.slice59 ^ state.slice155;
        state.slice129 = state.slice155 & state.slice13;
        state.slice129 = state.slice58 ^ state.slice129;
        // slice59 was just set to slice49 AND NOT slice43, so this reduces to slice49 AND slice43.
        // With slice49=1 and slice43=1, slice59=0 and slice92=1; with slice43=0, slice59=1 and
        // slice92=0.
        state.slice92 = state.slice49 & ~state.slice59;

        state.slice126 = state.slice54 & ~state.slice92;
        // slice76 still equals slice92 here, so the pair yields slice92 OR slice54. With slice92=0
        // and slice54=1, the AND-NOT gives 1 and the XOR keeps it. With slice92=1, the AND-NOT
        // gives 0 and the XOR gives 1.
        state.slice126 = state.slice76 ^ state.slice126;
        state.slice106 = state.slice92 ^ state.slice106;
        // slice106 is rewritten two statements on, so its entry value, mixed with slice92, is
        // carried forward only through slice100.
        state.slice100 = state.slice106 ^ state.slice100;

        state.slice106 = state.slice54 & ~state.slice59;
        // XORing slice59 into slice54 AND NOT slice59 gives slice59 OR slice54; for example,
        // slice59=0 and slice54=1 give 1. The result is then gated by slice13 and mixed with
        // slice58.
        state.slice106 = state.slice59 ^ state.slice106;
        state.slice106 = state.slice106 & state.slice13;
        state.slice106 = state.slice58 ^ state.slice106;

        // slice76 serves as a temporary again. slice66, which holds slice13 AND NOT slice99,
        // absorbs slice54 AND slice59.
        state.slice76 = state.slice54 & state.slice59;

        state.slice66 = state.slice76 ^ state.slice66;

        state.slice76 = state.slice54 & ~state.slice59;
        state.slice76 = state.slice43 ^ state.slice76;
        state.slice76 = state.slice13 & ~state.slice76;
        // slice126 still holds slice92 OR slice54 from above. It must be read here, before the
        // next statement reassigns it.
        state.slice76 = state.slice126 ^ state.slice76;
        state.slice126 = state.slice43 & ~state.slice49;
        // slice126 is now slice43 AND NOT slice49, so ORing slice49 back in gives slice43 OR
        // slice49. Either slice43=1 with slice49=0, or slice43=0 with slice49=1, gives 1; only
        // both zero gives 0.
        state.slice80 = state.slice126 | state.slice49;
        state.slice80 = state.slice54 & state.slice80;
        state.slice80 = state.slice71 ^ state.slice80;
        state.slice80 = state.slice13 & state.slice80;
        state.slice80 = state.slice139 ^ state.slice80;
        // slice54 AND slice126 is formed again further down for slice58, slice99 and slice126.
        // Each time, the field that receives it is changed by the very next statement, so the
        // product cannot be kept in it.
        state.slice139 = state.slice54 & state.slice126;
        state.slice139 = state.slice43 ^ state.slice139;
        state.slice65 = state.slice139 ^ state.slice65;
        state.slice71 = state.slice13 & ~state.slice139;
        state.slice71 = state.slice58 ^ state.slice71;
        state.slice58 = state.slice54 & state.slice126;
        state.slice58 = state.slice58 & state.slice13;
        state.slice163 = state.slice126 ^ state.slice163;
        // slice86 keeps the bits of slice163 outside slice13. The OR below sets every bit where
        // slice13 is set, so the two fields split slice163 along slice13 before each is mixed
        // separately.
        state.slice86 = state.slice163 & ~state.slice13;
        state.slice86 = state.slice99 ^ state.slice86;
        state.slice163 = state.slice13 | state.slice163;
        state.slice163 = state.slice155 ^ state.slice163;
        state.slice99 = state.slice54 & state.slice126;
        state.slice99 = state.slice59 ^ state.slice99;
        state.slice99 = state.slice13 | state.slice99;
        state.slice99 = state.slice139 ^ state.slice99;
        state.slice139 = state.slice54 & ~state.slice126;
        // XORing slice126 into slice54 AND NOT slice126 gives slice126 OR slice54, the same shape
        // as the slice106 step above. At this point slice126 is still slice43 AND NOT slice49.
        state.slice139 = state.slice126 ^ state.slice139;
        state.slice139 = state.slice13 & state.slice139;
        state.slice139 = state.slice43 ^ state.slice139;
        // This statement shrinks slice126 to its overlap with slice54. Every read of the slice43
        // AND NOT slice49 value in this group therefore has to come before it.
        state.slice126 = state.slice54 & state.slice126;
        state.slice126 = state.slice49 ^ state.slice126;
        state.slice126 = state.slice13 | state.slice126;
        state.slice126 = state.slice155 ^ state.slice126;
        // slice155 was read with its entry value by the slice163 and slice126 steps above. Only
        // after those reads can it be reused as a temporary.
        state.slice155 = state.slice54 & state.slice43;
        state.slice155 = state.slice92 ^ state.slice155;
        state.slice58 = state.slice155 ^ state.slice58;
        // A second group starts from slice38 AND slice23, combined with the entry values of
        // slice164, slice57, slice93 and slice133. slice155 keeps this product until it is masked
        // with slice10 further down.
        state.slice155 = state.slice38 & state.slice23;
        state.slice164 = state.slice155 ^ state.slice164;
        state.slice164 = state.slice57 & state.slice164;
        state.slice164 = state.slice93 ^ state.slice164;
        state.slice133 = state.slice164 ^ state.slice133;
        // slice164 is restarted from the same product, now with the bits of slice10 cleared. The
        // earlier slice164 chain survives only in slice133.
        state.slice164 = state.slice155 & ~state.slice10;
        state.slice164 = state.slice107 ^ state.slice164;
        state.slice164 = state.slice57 & ~state.slice164;
        state.slice164 = state.slice112 ^ state.slice164;
        state.slice164 = state.slice18 | state.slice164;
        state.slice164 = state.slice150 ^ state.slice164;
        // The chain ends in slice28 via slice160. The new slice28 then acts as the mask for the
        // long run of statements below.
        state.slice160 = state.slice164 ^ state.slice160;
        state.slice28 = state.slice160 ^ state.slice28;
        // slice100 keeps the bits of slice28 where its own value is clear, is mixed with slice99
        // and is gated by slice62. It is completed later, when the slice139 term is XORed in.
        state.slice100 = state.slice28 & ~state.slice100;
        state.slice100 = state.slice99 ^ state.slice100;
        state.slice100 = state.slice100 & state.slice62;
        state.slice66 = state.slice28 & ~state.slice66;
        state.slice66 = state.slice65 ^ state.slice66;
        state.slice65 = state.slice20 | state.slice28;
        state.slice65 = state.slice118 ^ state.slice65;
        state.slice65 = state.slice27 | state.slice65;
        // slice20 is read here and in the run above with its entry value, before it is replaced by
        // slice145 AND NOT slice28.
        state.slice99 = state.slice28 & state.slice60;
        state.slice99 = state.slice20 ^ state.slice99;
        state.slice99 = state.slice27 | state.slice99;
        state.slice20 = state.slice145 & ~state.slice28;
        state.slice20 = state.slice77 ^ state.slice20;
        state.slice99 = state.slice20 ^ state.slice99;
        state.slice99 = state.slice99 & ~state.slice33;
        // slice102 has not been written earlier in this call, so this OR reads its value from
        // entry. slice94, slice116, slice67, slice81, slice119, slice68, slice132, slice78,
        // slice56 and slice110 are handled the same way below: each is combined first with
        // slice28.
        state.slice102 = state.slice102 | state.slice28;
        state.slice102 = state.slice46 ^ state.slice102;
        state.slice102 = state.slice27 | state.slice102;
        state.slice76 = state.slice28 & state.slice76;
        state.slice76 = state.slice163 ^ state.slice76;
        state.slice94 = state.slice94 & ~state.slice28;
        state.slice94 = state.slice77 ^ state.slice94;
        state.slice74 = state.slice94 ^ state.slice74;
        state.slice116 = state.slice116 & ~state.slice28;
        state.slice116 = state.slice13 ^ state.slice116;
        state.slice116 = state.slice116 & ~state.slice27;
        state.slice67 = state.slice67 & ~state.slice28;
        state.slice67 = state.slice27 | state.slice67;
        // slice127 already carries the first group's mix. Here the bits of slice28 outside it are
        // kept, mixed with slice58, gated by slice62 and folded with slice66, and the result is
        // XORed into slice61.
        state.slice127 = state.slice28 & ~state.slice127;
        state.slice127 = state.slice58 ^ state.slice127;
        state.slice127 = state.slice62 & ~state.slice127;
        state.slice127 = state.slice66 ^ state.slice127;
        state.slice61 = state.slice127 ^ state.slice61;
        // XOR with slice28 flips slice81 wherever slice28 is set; for example, slice81=1 and
        // slice28=1 give 0. The result goes directly into slice144.
        state.slice81 = state.slice81 ^ state.slice28;
        state.slice144 = state.slice81 ^ state.slice144;
        state.slice139 = state.slice28 & ~state.slice139;
        state.slice139 = state.slice71 ^ state.slice139;
        state.slice100 = state.slice139 ^ state.slice100;
        state.slice42 = state.slice100 ^ state.slice42;
        state.slice119 = state.slice119 & ~state.slice28;
        state.slice119 = state.slice118 ^ state.slice119;
        // slice65 still holds slice27 OR (slice118 XOR (slice20 OR slice28)). XORing slice119 in,
        // clearing the slice33 bits and adding slice144 produces the value merged into slice96.
        state.slice65 = state.slice119 ^ state.slice65;
        state.slice65 = state.slice65 & ~state.slice33;
        state.slice65 = state.slice144 ^ state.slice65;
        state.slice96 = state.slice65 ^ state.slice96;
        // Once slice96 is updated, slice65 is reused to hold slice134 OR slice96.
        state.slice65 = state.slice134 | state.slice96;
        state.slice129 = state.slice28 & state.slice129;
        state.slice129 = state.slice106 ^ state.slice129;
        // slice129 is finished only after slice126 is recomputed, so the slice126 statements in
        // between must stay before the XOR that merges them.
        state.slice129 = state.slice62 & ~state.slice129;
        state.slice68 = state.slice28 & state.slice68;
        state.slice68 = state.slice27 | state.slice68;
        state.slice86 = state.slice28 & ~state.slice86;
        state.slice86 = state.slice80 ^ state.slice86;
        state.slice86 = state.slice62 & state.slice86;
        state.slice86 = state.slice76 ^ state.slice86;
        state.slice121 = state.slice86 ^ state.slice121;
        state.slice126 = state.slice28 & ~state.slice126;
        state.slice126 = state.slice151 ^ state.slice126;
        state.slice129 = state.slice126 ^ state.slice129;
        // The last XOR uses slice8 at its entry value, since slice8 is not assigned until much
        // later in the method.
        state.slice129 = state.slice129 ^ state.slice8;
        state.slice132 = state.slice132 & ~state.slice28;
        state.slice132 = state.slice13 ^ state.slice132;
        state.slice116 = state.slice132 ^ state.slice116;
        state.slice116 = state.slice33 | state.slice116;
        state.slice116 = state.slice74 ^ state.slice116;
        // slice116 has collected two entry-value terms and slice132. It is ORed with slice33 and
        // XORed with slice74, then folded into slice12. slice12 and slice61 then seed the
        // following terms.
        state.slice12 = state.slice116 ^ state.slice12;
        state.slice116 = state.slice61 | state.slice12;
        state.slice74 = state.slice61 | state.slice12;
        // The OR followed by an XOR with slice12 leaves slice61 AND NOT slice12. Example:
        // slice61=1 and slice12=1 give 1 XOR 1 = 0, while slice61=1 and slice12=0 give 1.
        state.slice74 = state.slice12 ^ state.slice74;
        state.slice132 = state.slice12 & ~state.slice61;
        state.slice126 = state.slice12 & ~state.slice61;
        // slice132, slice126 and slice151 start from the same value, slice12 AND NOT slice61,
        // because each is developed separately afterwards.
        state.slice151 = state.slice12 & ~state.slice61;
        state.slice78 = state.slice78 | state.slice28;
        state.slice78 = state.slice145 ^ state.slice78;
        state.slice102 = state.slice78 ^ state.slice102;
        state.slice56 = state.slice56 | state.slice28;
        state.slice68 = state.slice56 ^ state.slice68;
        state.slice68 = state.slice33 | state.slice68;
        state.slice68 = state.slice102 ^ state.slice68;
        // slice68 collects slice56, an entry value ORed with slice28. It is ORed with slice33,
        // mixed with slice102 and folded into slice55. slice55 AND NOT slice30 is then kept in
        // slice68 for the slice15 group.
        state.slice55 = state.slice68 ^ state.slice55;
        state.slice68 = state.slice55 & ~state.slice30;
        state.slice110 = state.slice110 | state.slice28;
        state.slice110 = state.slice46 ^ state.slice110;
        state.slice67 = state.slice110 ^ state.slice67;
        state.slice99 = state.slice67 ^ state.slice99;
        // slice99 collects the slice67 and slice110 terms before being folded into slice50. The
        // field is then reused as slice121 AND NOT slice50.
        state.slice50 = state.slice99 ^ state.slice50;
        state.slice99 = state.slice121 & ~state.slice50;
        // slice155 still holds slice38 AND slice23, and slice10 has not changed since it was first
        // read. So this forms slice155 AND NOT slice10 a second time for slice67, and the
        // statement after it forms the same value a third time in place.
        state.slice67 = state.slice155 & ~state.slice10;
        state.slice67 = state.slice57 & state.slice67;
        state.slice155 = state.slice155 & ~state.slice10;
        state.slice155 = state.slice97 ^ state.slice155;
        state.slice67 = state.slice155 ^ state.slice67;
        state.slice67 = state.slice18 | state.slice67;
        state.slice67 = state.slice162 ^ state.slice67;
        state.slice114 = state.slice67 ^ state.slice114;
        // slice114 holds slice8 OR its value from the opening statements. It mixes in the new
        // slice67 and is folded into slice1, which drives the next group together with slice3,
        // slice135 and slice149.
        state.slice1 = state.slice114 ^ state.slice1;
        state.slice114 = state.slice135 | state.slice1;
        state.slice67 = state.slice3 | state.slice1;
        // slice67 now holds slice3 OR slice1. Several fields below copy it, or copy slice1 AND NOT
        // slice3, so that each can be developed separately.
        state.slice162 = state.slice67 & ~state.slice149;
        state.slice155 = state.slice135 | state.slice67;
        state.slice97 = state.slice67 & ~state.slice149;
        state.slice110 = state.slice67 & ~state.slice3;
        state.slice46 = state.slice149 | state.slice67;
        state.slice102 = state.slice1 ^ state.slice3;
        state.slice56 = state.slice149 | state.slice102;
        state.slice56 = state.slice1 ^ state.slice56;
        state.slice78 = state.slice102 & ~state.slice135;
        state.slice113 = state.slice102 ^ state.slice113;
        state.slice113 = state.slice113 & ~state.slice135;
        state.slice113 = state.slice56 ^ state.slice113;
        state.slice56 = state.slice149 | state.slice102;
        // slice149 OR slice102 is formed again because slice56 was changed in between. XORing
        // slice102 leaves slice149 AND NOT slice102: slice149=1 with slice102=0 gives 1, and
        // slice149=1 with slice102=1 gives 0.
        state.slice56 = state.slice102 ^ state.slice56;
        state.slice155 = state.slice56 ^ state.slice155;
        state.slice155 = state.slice16 | state.slice155;
        state.slice155 = state.slice113 ^ state.slice155;
        state.slice155 = state.slice155 & ~state.slice31;
        // slice113 was last read just above, so it is reused here for slice102 XOR slice149.
        state.slice113 = state.slice102 ^ state.slice149;
        state.slice56 = state.slice24 & state.slice1;
        state.slice145 = state.slice1 ^ state.slice16;
        state.slice86 = state.slice145 ^ state.slice24;
        state.slice76 = state.slice16 | state.slice1;
        state.slice80 = state.slice24 & ~state.slice76;
        state.slice154 = state.slice80 ^ state.slice154;
        state.slice154 = state.slice9 & ~state.slice154;
        // slice80 held this same value, slice24 AND NOT (slice16 OR slice1), but it is overwritten
        // next. The value is therefore recomputed into slice76, which consumes its own OR.
        state.slice76 = state.slice24 & ~state.slice76;
        state.slice80 = state.slice1 & ~state.slice3;
        state.slice106 = state.slice80 & ~state.slice149;
        state.slice106 = state.slice110 ^ state.slice106;
        state.slice106 = state.slice135 | state.slice106;
        state.slice97 = state.slice80 ^ state.slice97;
        state.slice97 = state.slice97 & ~state.slice135;
        state.slice144 = state.slice80 & ~state.slice149;
        state.slice144 = state.slice1 ^ state.slice144;
        state.slice106 = state.slice144 ^ state.slice106;
        state.slice80 = state.slice80 & ~state.slice149;
        state.slice80 = state.slice102 ^ state.slice80;
        state.slice101 = state.slice80 ^ state.slice101;
        state.slice101 = state.slice101 & ~state.slice16;
        state.slice101 = state.slice106 ^ state.slice101;
        // slice101 gathers its entry value with slice80, has the slice16 bits cleared, adds
        // slice106 and then sets every bit that slice31 sets.
        state.slice101 = state.slice101 | state.slice31;
        state.slice106 = state.slice1 & state.slice3;
        // slice106 is slice1 AND slice3, so this gives slice3 AND NOT slice1. Example: slice3=1
        // with slice1=1 gives 0, and slice3=1 with slice1=0 gives 1.
        state.slice80 = state.slice3 & ~state.slice106;
        state.slice102 = state.slice149 | state.slice80;
        state.slice102 = state.slice110 ^ state.slice102;
        state.slice102 = state.slice102 & ~state.slice135;
        state.slice110 = state.slice149 | state.slice80;
        // slice114 still holds slice135 OR slice1 from earlier. It absorbs slice110, which must be
        // read here before slice110 is ORed with slice135 two statements later.
        state.slice114 = state.slice110 ^ state.slice114;
        state.slice114 = state.slice114 & ~state.slice16;
        state.slice110 = state.slice135 | state.slice110;
        state.slice110 = state.slice113 ^ state.slice110;
        state.slice46 = state.slice80 ^ state.slice46;
        state.slice78 = state.slice46 ^ state.slice78;
        state.slice78 = state.slice78 & ~state.slice16;
        state.slice46 = state.slice46 & ~state.slice135;
        state.slice46 = state.slice1 ^ state.slice46;
        state.slice78 = state.slice46 ^ state.slice78;
        state.slice78 = state.slice31 | state.slice78;
        state.slice46 = state.slice106 & ~state.slice149;
        // XORing slice106 into slice106 AND NOT slice149 leaves slice106 AND slice149. Example:
        // slice106=1 and slice149=1 give 0 after the first step and 1 after the second.
        state.slice46 = state.slice106 ^ state.slice46;
        state.slice46 = state.slice46 & ~state.slice135;
        state.slice162 = state.slice106 ^ state.slice162;
        // slice162 held slice67 AND NOT slice149. It is flipped wherever slice106 is set, then
        // wherever slice135 is set.
        state.slice162 = state.slice162 ^ state.slice135;
        state.slice80 = state.slice149 | state.slice106;
        state.slice80 = state.slice67 ^ state.slice80;
        state.slice97 = state.slice80 ^ state.slice97;
        state.slice106 = state.slice106 & ~state.slice149;
        state.slice106 = state.slice1 ^ state.slice106;
        state.slice46 = state.slice106 ^ state.slice46;
        state.slice46 = state.slice46 & ~state.slice16;
        state.slice46 = state.slice162 ^ state.slice46;
        state.slice78 = state.slice46 ^ state.slice78;
        // The group ends by folding slice78 into slice38. The second group above read slice38 at
        // its entry value; later reads see this new one.
        state.slice38 = state.slice78 ^ state.slice38;
        state.slice78 = state.slice3 & ~state.slice1;
        state.slice104 = state.slice78 ^ state.slice104;
        // slice104 and slice125 come in with their entry values. slice104 keeps slice3 AND NOT
        // slice1 mixed in because it is read again after slice89 is formed.
        state.slice125 = state.slice104 ^ state.slice125;
        state.slice125 = state.slice16 | state.slice125;
        state.slice125 = state.slice97 ^ state.slice125;
        state.slice101 = state.slice125 ^ state.slice101;
        // slice89 becomes the next driver together with slice96. Several fields below receive
        // slice89 OR slice96 as their starting point.
        state.slice89 = state.slice101 ^ state.slice89;
        state.slice101 = state.slice89 | state.slice96;
        state.slice125 = state.slice96 & ~state.slice89;
        state.slice97 = state.slice89 | state.slice96;
        state.slice46 = state.slice134 & state.slice97;
        state.slice46 = state.slice125 ^ state.slice46;
        // slice46 gets every bit that slice42 sets, and slice97 has those same bits cleared.
        // slice46 is XORed later with the slice143 term.
        state.slice46 = state.slice42 | state.slice46;
        state.slice97 = state.slice97 & ~state.slice42;
        state.slice162 = state.slice96 & ~state.slice89;
        state.slice106 = state.slice89 | state.slice96;
        state.slice80 = state.slice89 | state.slice96;
        state.slice67 = state.slice89 | state.slice96;
        // slice67 receives slice89 OR slice96, and XORing slice96 leaves slice89 AND NOT slice96.
        // Example: slice89=1 with slice96=0 gives 1, and slice89=1 with slice96=1 gives 0.
        state.slice67 = state.slice96 ^ state.slice67;
        state.slice102 = state.slice104 ^ state.slice102;
        state.slice102 = state.slice102 ^ state.slice16;
        state.slice155 = state.slice102 ^ state.slice155;
        // slice26 becomes the partner of slice12 and slice61 for the next run of terms.
        state.slice26 = state.slice155 ^ state.slice26;
        state.slice155 = state.slice26 ^ state.slice12;
        state.slice126 = state.slice155 ^ state.slice126;
        state.slice102 = state.slice155 & ~state.slice61;
        state.slice102 = state.slice26 ^ state.slice102;
        state.slice104 = state.slice155 ^ state.slice61;
        state.slice113 = state.slice26 & state.slice12;
        state.slice116 = state.slice113 ^ state.slice116;
        state.slice113 = state.slice12 & ~state.slice26;
        // slice113 is slice12 AND NOT slice26, so this gives slice12 AND slice26. Example:
        // slice12=1 with slice26=1 gives 1, and with slice26=0 gives 0.
        state.slice144 = state.slice12 & ~state.slice113;
        state.slice119 = state.slice113 & ~state.slice61;
        state.slice119 = state.slice12 ^ state.slice119;
        state.slice118 = state.slice113 ^ state.slice61;
        state.slice100 = state.slice113 & ~state.slice61;
        state.slice100 = state.slice26 ^ state.slice100;
        state.slice139 = state.slice26 & ~state.slice12;
        state.slice132 = state.slice139 ^ state.slice132;
        state.slice71 = state.slice61 | state.slice139;
        // OR followed by XOR with slice139 leaves slice61 AND NOT slice139; for example, slice61=1
        // and slice139=1 give 0.
        state.slice71 = state.slice139 ^ state.slice71;
        state.slice81 = state.slice61 | state.slice139;
        state.slice127 = state.slice139 & ~state.slice61;
        // slice139 is slice26 AND NOT slice12, so ORing slice12 gives slice12 OR slice26. Example:
        // slice12=0 and slice26=1 give 1.
        state.slice139 = state.slice12 | state.slice139;
        state.slice66 = state.slice139 & ~state.slice61;
        state.slice139 = state.slice139 & ~state.slice61;
        state.slice139 = state.slice144 ^ state.slice139;
        state.slice58 = state.slice12 | state.slice26;
        // slice66 holds (slice12 OR slice26) AND NOT slice61, and slice58 is slice12 OR slice26,
        // so the XOR leaves (slice12 OR slice26) AND slice61. With slice61=1 the result is the OR;
        // with slice61=0 it is 0.
        state.slice66 = state.slice58 ^ state.slice66;
        state.slice94 = state.slice61 | state.slice58;
        state.slice94 = state.slice155 ^ state.slice94;
        state.slice78 = state.slice78 & ~state.slice135;
        state.slice114 = state.slice78 ^ state.slice114;
        state.slice114 = state.slice31 | state.slice114;
        state.slice78 = state.slice16 | state.slice78;
        state.slice78 = state.slice110 ^ state.slice78;
        state.slice114 = state.slice78 ^ state.slice114;
        // slice32 receives its term here. It is read later as a gate on the slice5-selected
        // values.
        state.slice32 = state.slice114 ^ state.slice32;
        state.slice114 = state.slice1 & state.slice16;
        state.slice56 = state.slice114 ^ state.slice56;
        state.slice114 = state.slice24 & state.slice114;
        state.slice78 = state.slice16 & ~state.slice1;
        state.slice110 = state.slice78 | state.slice49;
        state.slice110 = state.slice56 ^ state.slice110;
        state.slice110 = state.slice9 & ~state.slice110;
        // slice78 is slice16 AND NOT slice1, so this gives slice16 AND slice1. Example: slice16=1
        // with slice1=1 gives 1, and with slice1=0 gives 0.
        state.slice56 = state.slice16 & ~state.slice78;
        state.slice77 = state.slice56 & ~state.slice49;
        state.slice163 = state.slice24 & ~state.slice56;
        state.slice163 = state.slice1 ^ state.slice163;
        state.slice56 = state.slice49 | state.slice56;
        state.slice56 = state.slice1 ^ state.slice56;
        state.slice56 = state.slice9 & ~state.slice56;
        // slice20 and slice163 both receive slice24 AND slice78. slice163 is recomputed because it
        // is read in between by the slice103 step.
        state.slice20 = state.slice24 & state.slice78;
        state.slice103 = state.slice78 ^ state.slice103;
        state.slice103 = state.slice103 | state.slice49;
        state.slice103 = state.slice163 ^ state.slice103;
        state.slice163 = state.slice24 & state.slice78;
        state.slice114 = state.slice78 ^ state.slice114;
        state.slice160 = state.slice1 & ~state.slice16;
        state.slice164 = state.slice24 & state.slice160;
        state.slice164 = state.slice78 ^ state.slice164;
        state.slice78 = state.slice164 | state.slice49;
        // slice69 is read here with its entry value. It is not assigned until the slice15 group
        // below.
        state.slice78 = state.slice69 ^ state.slice78;
        state.slice164 = state.slice164 | state.slice49;
        state.slice164 = state.slice114 ^ state.slice164;
        state.slice110 = state.slice164 ^ state.slice110;
        state.slice110 = state.slice110 & ~state.slice62;
        state.slice163 = state.slice160 ^ state.slice163;
        state.slice76 = state.slice160 ^ state.slice76;
        state.slice164 = state.slice49 | state.slice76;
        state.slice164 = state.slice86 ^ state.slice164;
        state.slice56 = state.slice164 ^ state.slice56;
        state.slice77 = state.slice76 ^ state.slice77;
        state.slice77 = state.slice9 & ~state.slice77;
        state.slice77 = state.slice103 ^ state.slice77;
        state.slice76 = state.slice9 & state.slice76;
        state.slice76 = state.slice73 ^ state.slice76;
        state.slice76 = state.slice62 | state.slice76;
        state.slice76 = state.slice77 ^ state.slice76;
        // slice76 is folded into slice34. The field is then reused to rebuild a term from slice160
        // for slice15.
        state.slice34 = state.slice76 ^ state.slice34;
        state.slice160 = state.slice16 | state.slice160;
        state.slice76 = state.slice160 & ~state.slice49;
        state.slice76 = state.slice163 ^ state.slice76;
        state.slice76 = state.slice9 & ~state.slice76;
        state.slice76 = state.slice78 ^ state.slice76;
        state.slice76 = state.slice62 & ~state.slice76;
        state.slice76 = state.slice56 ^ state.slice76;
        // slice15 joins slice55, slice30 and slice61 as inputs for a family of terms. Those terms
        // are later selected by slice63 and slice89, and then by slice45.
        state.slice15 = state.slice76 ^ state.slice15;
        state.slice76 = state.slice55 & state.slice15;
        state.slice78 = state.slice15 ^ state.slice30;
        state.slice76 = state.slice78 ^ state.slice76;
        state.slice163 = state.slice55 & ~state.slice78;
        state.slice163 = state.slice15 ^ state.slice163;
        state.slice77 = state.slice55 & ~state.slice15;
        // slice77 and slice73 start from the same value, slice55 AND NOT slice15, because each is
        // later mixed with a different term.
        state.slice73 = state.slice55 & ~state.slice15;
        state.slice103 = state.slice15 & ~state.slice61;
        // slice103 is slice15 AND NOT slice61, so this leaves slice15 AND slice61, the same value
        // slice114 receives next.
        state.slice164 = state.slice15 & ~state.slice103;
        state.slice114 = state.slice61 & state.slice15;
        state.slice69 = state.slice15 & ~state.slice30;
        state.slice150 = state.slice55 & state.slice69;
        state.slice112 = state.slice55 & state.slice69;
        // slice69 is slice15 AND NOT slice30, so ORing slice30 gives slice15 OR slice30. Example:
        // slice15=0 and slice30=1 give 1.
        state.slice107 = state.slice69 | state.slice30;
        state.slice93 = state.slice55 & state.slice107;
        state.slice93 = state.slice69 ^ state.slice93;
        state.slice107 = state.slice55 & state.slice107;
        state.slice92 = state.slice30 & state.slice15;
        state.slice150 = state.slice92 ^ state.slice150;
        state.slice59 = state.slice55 & state.slice92;
        state.slice73 = state.slice92 ^ state.slice73;
        state.slice92 = state.slice55 & ~state.slice15;
        state.slice92 = state.slice78 ^ state.slice92;
        state.slice72 = state.slice61 & ~state.slice15;
        // slice72 is slice61 AND NOT slice15, so slice11 becomes slice15 OR slice61.
        state.slice11 = state.slice15 | state.slice72;
        state.slice146 = state.slice30 & ~state.slice15;
        state.slice82 = state.slice55 & state.slice146;
        state.slice82 = state.slice78 ^ state.slice82;
        state.slice117 = state.slice55 & state.slice146;
        // slice146 is slice30 AND NOT slice15, so slice90 becomes slice30 AND slice15, the value
        // slice92 received just above.
        state.slice90 = state.slice30 & ~state.slice146;
        state.slice68 = state.slice90 ^ state.slice68;
        state.slice148 = state.slice55 & ~state.slice90;
        state.slice148 = state.slice30 ^ state.slice148;
        state.slice59 = state.slice90 ^ state.slice59;
        state.slice146 = state.slice55 & state.slice146;
        state.slice146 = state.slice30 ^ state.slice146;
        state.slice109 = state.slice61 ^ state.slice15;
        state.slice156 = state.slice55 & ~state.slice15;
        // XORing slice15 with slice55 AND NOT slice15 gives slice15 OR slice55. Example: slice15=0
        // and slice55=1 give 1.
        state.slice156 = state.slice15 ^ state.slice156;
        state.slice83 = state.slice15 | state.slice30;
        state.slice77 = state.slice83 ^ state.slice77;
        state.slice165 = state.slice55 & ~state.slice83;
        state.slice165 = state.slice78 ^ state.slice165;
        state.slice117 = state.slice83 ^ state.slice117;
        state.slice112 = state.slice83 ^ state.slice112;
        state.slice83 = state.slice55 & ~state.slice15;
        state.slice83 = state.slice30 ^ state.slice83;
        state.slice78 = state.slice24 & state.slice160;
        state.slice78 = state.slice49 & state.slice78;
        state.slice78 = state.slice86 ^ state.slice78;
        // slice138 comes in with its entry value and is mixed into slice110, which is then folded
        // into slice84.
        state.slice138 = state.slice78 ^ state.slice138;
        state.slice110 = state.slice138 ^ state.slice110;
        state.slice84 = state.slice110 ^ state.slice84;
        state.slice160 = state.slice24 & state.slice160;
        state.slice160 = state.slice145 ^ state.slice160;
        state.slice160 = state.slice160 | state.slice49;
        state.slice160 = state.slice20 ^ state.slice160;
        state.slice154 = state.slice160 ^ state.slice154;
        state.slice154 = state.slice62 | state.slice154;
        state.slice154 = state.slice56 ^ state.slice154;
        // slice154 ends with an XOR of slice10, which is still at its entry value because slice10
        // is first written further down.
        state.slice154 = state.slice154 ^ state.slice10;
        state.slice85 = state.slice85 & ~state.slice23;
        state.slice85 = state.slice136 ^ state.slice85;
        state.slice85 = state.slice37 & ~state.slice85;
        state.slice85 = state.slice75 ^ state.slice85;
        // slice29 is built from the entry values of slice85, slice23, slice136, slice37, slice75
        // and slice29 itself. It seeds the group that works with slice36, slice25, slice7 and
        // slice122.
        state.slice29 = state.slice85 ^ state.slice29;
        state.slice85 = state.slice29 & state.slice36;
        // slice85 is slice29 AND slice36, so slice75 gets slice36 AND NOT slice29. Example:
        // slice36=1 and slice29=0 give 1.
        state.slice75 = state.slice36 & ~state.slice85;
        state.slice37 = state.slice25 & state.slice85;
        // The XOR leaves slice85 AND NOT slice25. The next pair, by the same pattern, gives
        // slice85 OR slice25 before gating it by slice7.
        state.slice37 = state.slice85 ^ state.slice37;
        state.slice136 = state.slice25 & ~state.slice85;
        state.slice136 = state.slice85 ^ state.slice136;
        state.slice136 = state.slice7 & state.slice136;
        state.slice56 = state.slice25 & ~state.slice85;
        state.slice56 = state.slice75 ^ state.slice56;
        state.slice56 = state.slice7 & ~state.slice56;
        state.slice75 = state.slice25 & ~state.slice85;
        state.slice160 = state.slice25 & state.slice85;
        // slice85 is overwritten last in this run because the two statements before it still read
        // slice29 AND slice36.
        state.slice85 = state.slice25 & ~state.slice85;
        state.slice20 = state.slice29 ^ state.slice36;
        state.slice145 = state.slice7 & ~state.slice20;
        state.slice145 = state.slice37 ^ state.slice145;
        state.slice145 = state.slice122 | state.slice145;
        state.slice160 = state.slice20 ^ state.slice160;
        state.slice136 = state.slice160 ^ state.slice136;
        state.slice160 = state.slice7 & ~state.slice20;
        state.slice37 = state.slice25 & state.slice20;
        state.slice37 = state.slice36 ^ state.slice37;
        state.slice56 = state.slice37 ^ state.slice56;
        state.slice37 = state.slice25 & state.slice20;
        state.slice37 = state.slice29 ^ state.slice37;
        state.slice110 = state.slice7 & ~state.slice37;
        state.slice110 = state.slice29 ^ state.slice110;
        state.slice110 = state.slice110 & ~state.slice122;
        state.slice138 = state.slice7 & ~state.slice37;
        state.slice138 = state.slice75 ^ state.slice138;
        state.slice138 = state.slice122 | state.slice138;
        state.slice138 = state.slice136 ^ state.slice138;
        state.slice136 = state.slice29 | state.slice36;
        state.slice75 = state.slice25 & state.slice136;
        state.slice75 = state.slice36 ^ state.slice75;
        state.slice75 = state.slice7 | state.slice75;
        state.slice75 = state.slice37 ^ state.slice75;
        state.slice145 = state.slice75 ^ state.slice145;
        state.slice75 = state.slice124 & state.slice145;
        // slice75 takes slice124 AND slice145 before slice145 is widened by ORing slice124. Where
        // slice124 is set, slice75 keeps the old slice145 while slice145 becomes 1.
        state.slice145 = state.slice145 | state.slice124;
        state.slice37 = state.slice25 & ~state.slice136;
        state.slice37 = state.slice20 ^ state.slice37;
        state.slice160 = state.slice37 ^ state.slice160;
        state.slice160 = state.slice160 & ~state.slice122;
        state.slice160 = state.slice56 ^ state.slice160;
        state.slice56 = state.slice160 & ~state.slice124;
        state.slice56 = state.slice138 ^ state.slice56;
        // slice63 becomes a selector. The statements below combine it with the slice15 family and
        // gate the results by slice89.
        state.slice63 = state.slice56 ^ state.slice63;
        state.slice56 = state.slice63 & ~state.slice92;
        state.slice56 = state.slice163 ^ state.slice56;
        state.slice56 = state.slice89 | state.slice56;
        state.slice90 = state.slice63 & ~state.slice90;
        state.slice90 = state.slice107 ^ state.slice90;
        state.slice93 = state.slice93 | state.slice63;
        state.slice93 = state.slice148 ^ state.slice93;
        state.slice107 = state.slice63 & state.slice112;
        state.slice107 = state.slice68 ^ state.slice107;
        state.slice83 = state.slice63 & state.slice83;
        state.slice83 = state.slice165 ^ state.slice83;
        state.slice83 = state.slice89 | state.slice83;
        state.slice163 = state.slice30 & ~state.slice63;
        state.slice163 = state.slice150 ^ state.slice163;
        state.slice37 = state.slice63 & ~state.slice112;
        state.slice37 = state.slice92 ^ state.slice37;
        state.slice37 = state.slice37 & ~state.slice89;
        state.slice37 = state.slice107 ^ state.slice37;
        state.slice107 = state.slice63 & state.slice150;
        state.slice107 = state.slice150 ^ state.slice107;
        state.slice107 = state.slice89 | state.slice107;
        state.slice107 = state.slice90 ^ state.slice107;
        state.slice117 = state.slice63 & ~state.slice117;
        state.slice117 = state.slice15 ^ state.slice117;
        state.slice117 = state.slice117 & ~state.slice89;
        state.slice117 = state.slice93 ^ state.slice117;
        state.slice73 = state.slice63 & state.slice73;
        state.slice73 = state.slice148 ^ state.slice73;
        state.slice73 = state.slice73 & ~state.slice89;
        state.slice148 = state.slice77 | state.slice63;
        state.slice148 = state.slice112 ^ state.slice148;
        state.slice148 = state.slice148 & ~state.slice89;
        state.slice148 = state.slice163 ^ state.slice148;
        state.slice77 = state.slice63 & ~state.slice77;
        state.slice77 = state.slice156 ^ state.slice77;
        state.slice73 = state.slice77 ^ state.slice73;
        state.slice76 = state.slice63 & ~state.slice76;
        state.slice76 = state.slice69 ^ state.slice76;
        state.slice56 = state.slice76 ^ state.slice56;
        state.slice156 = state.slice63 & state.slice156;
        state.slice156 = state.slice165 ^ state.slice156;
        state.slice83 = state.slice156 ^ state.slice83;
        state.slice146 = state.slice146 & ~state.slice63;
        state.slice146 = state.slice68 ^ state.slice146;
        state.slice146 = state.slice89 | state.slice146;
        state.slice59 = state.slice63 & ~state.slice59;
        state.slice59 = state.slice82 ^ state.slice59;
        state.slice146 = state.slice59 ^ state.slice146;
        state.slice160 = state.slice124 & ~state.slice160;
        state.slice160 = state.slice138 ^ state.slice160;
        // slice53 receives the slice124-gated slice160 term. It is read later as a gate on the
        // slice5-selected values.
        state.slice53 = state.slice160 ^ state.slice53;
        state.slice85 = state.slice136 ^ state.slice85;
        state.slice91 = state.slice85 ^ state.slice91;
        state.slice110 = state.slice91 ^ state.slice110;
        state.slice145 = state.slice110 ^ state.slice145;
        // slice47 collects the chain through slice91, which enters with its entry value, then
        // slice110 and slice145.
        state.slice47 = state.slice145 ^ state.slice47;
        state.slice75 = state.slice110 ^ state.slice75;
        // slice75 is rebuilt from slice110 and slice23. slice23 is read here before it is
        // reassigned in the slice57 group.
        state.slice75 = state.slice75 ^ state.slice23;
        state.slice110 = state.slice38 & state.slice75;
        // XORing slice75 with slice38 AND slice75 gives slice75 AND NOT slice38. Example:
        // slice75=1 and slice38=1 give 0.
        state.slice110 = state.slice75 ^ state.slice110;
        state.slice145 = state.slice38 & state.slice75;
        state.slice91 = state.slice38 & ~state.slice75;
        state.slice10 = state.slice10 | state.slice23;
        // The OR followed by XOR with slice23 leaves the entry value of slice10 AND NOT slice23.
        // Example: slice10=1 with slice23=1 gives 0, and with slice23=0 gives 1.
        state.slice10 = state.slice23 ^ state.slice10;
        state.slice130 = state.slice10 ^ state.slice130;
        state.slice130 = state.slice130 & ~state.slice18;
        state.slice130 = state.slice159 ^ state.slice130;
        state.slice130 = state.slice130 & ~state.slice8;
        state.slice130 = state.slice133 ^ state.slice130;
        // slice35 becomes the selector for many entry values below. slice8 is still at its entry
        // value here.
        state.slice35 = state.slice130 ^ state.slice35;
        state.slice51 = state.slice51 & ~state.slice35;
        // A pattern repeats from here: an entry value is masked by slice35, mixed with another
        // entry value and gated by slice124. The gated pieces are then combined and folded into
        // slice57.
        state.slice51 = state.slice124 & ~state.slice51;
        state.slice130 = state.slice35 & state.slice123;
        state.slice130 = state.slice79 ^ state.slice130;
        state.slice51 = state.slice130 ^ state.slice51;
        state.slice137 = state.slice35 & state.slice137;
        state.slice137 = state.slice111 ^ state.slice137;
        state.slice137 = state.slice124 & state.slice137;
        state.slice130 = state.slice35 & ~state.slice2;
        state.slice130 = state.slice64 ^ state.slice130;
        state.slice130 = state.slice124 & ~state.slice130;
        state.slice64 = state.slice35 & ~state.slice48;
        state.slice64 = state.slice128 ^ state.slice64;
        state.slice95 = state.slice35 & ~state.slice95;
        state.slice95 = state.slice142 ^ state.slice95;
        state.slice141 = state.slice35 & ~state.slice141;
        state.slice141 = state.slice147 ^ state.slice141;
        state.slice141 = state.slice124 & ~state.slice141;
        state.slice123 = state.slice123 | state.slice35;
        state.slice123 = state.slice48 ^ state.slice123;
        state.slice130 = state.slice123 ^ state.slice130;
        state.slice130 = state.slice130 & ~state.slice22;
        state.slice130 = state.slice51 ^ state.slice130;
        // slice57's earlier reads, in the slice164 and slice67 chains, used its entry value. From
        // here, slice57 together with slice38 and slice75 seeds the next family.
        state.slice57 = state.slice130 ^ state.slice57;
        state.slice130 = state.slice38 & state.slice57;
        state.slice51 = state.slice57 & ~state.slice75;
        state.slice123 = state.slice51 ^ state.slice38;
        state.slice51 = state.slice38 & state.slice51;
        // slice147 is slice75 AND NOT slice57. slice138 later receives the same value through
        // slice75 AND NOT slice85.
        state.slice147 = state.slice75 & ~state.slice57;
        state.slice91 = state.slice147 ^ state.slice91;
        state.slice142 = state.slice38 & state.slice147;
        // By the same XOR pattern, slice142 becomes slice147 AND NOT slice38.
        state.slice142 = state.slice147 ^ state.slice142;
        state.slice145 = state.slice57 ^ state.slice145;
        state.slice79 = state.slice57 | state.slice75;
        // slice79 is slice57 OR slice75, so slice133 is slice57 AND NOT slice75, the value slice51
        // was first given above.
        state.slice133 = state.slice79 & ~state.slice75;
        state.slice159 = state.slice38 & ~state.slice133;
        state.slice23 = state.slice38 & ~state.slice79;
        // XORing slice79 with slice38 AND NOT slice79 gives slice79 OR slice38. Example: slice79=0
        // and slice38=1 give 1.
        state.slice23 = state.slice79 ^ state.slice23;
        state.slice85 = state.slice57 & state.slice75;
        state.slice136 = state.slice38 & ~state.slice85;
        state.slice160 = state.slice38 & state.slice85;
        state.slice160 = state.slice85 ^ state.slice160;
        state.slice138 = state.slice75 & ~state.slice85;
        state.slice136 = state.slice138 ^ state.slice136;
        state.slice59 = state.slice38 & ~state.slice138;
        state.slice59 = state.slice147 ^ state.slice59;
        state.slice82 = state.slice38 & ~state.slice138;
        state.slice82 = state.slice79 ^ state.slice82;
        state.slice138 = state.slice38 & ~state.slice138;
        // These two in-place AND-NOT steps make slice138 equal to slice154 AND (slice138 OR NOT
        // slice38), using the slice138 value from the statement before.
        state.slice138 = state.slice154 & ~state.slice138;
        state.slice68 = state.slice38 & state.slice85;
        state.slice68 = state.slice79 ^ state.slice68;
        state.slice156 = state.slice57 ^ state.slice75;
        state.slice165 = state.slice38 & state.slice57;
        state.slice165 = state.slice147 ^ state.slice165;
        state.slice2 = state.slice2 | state.slice35;
        state.slice2 = state.slice143 ^ state.slice2;
        state.slice141 = state.slice2 ^ state.slice141;
        state.slice70 = state.slice70 & ~state.slice35;
        state.slice70 = state.slice124 & ~state.slice70;
        state.slice70 = state.slice95 ^ state.slice70;
        state.slice87 = state.slice35 | state.slice87;
        state.slice87 = state.slice128 ^ state.slice87;
        state.slice137 = state.slice87 ^ state.slice137;
        state.slice137 = state.slice137 & ~state.slice22;
        state.slice137 = state.slice141 ^ state.slice137;
        // slice5 becomes the selector for the run over the slice12, slice26 and slice61 terms.
        // That run is gated by slice53, slice41 and slice32.
        state.slice5 = state.slice137 ^ state.slice5;
        state.slice137 = state.slice61 & ~state.slice5;
        state.slice137 = state.slice114 ^ state.slice137;
        state.slice137 = state.slice137 & ~state.slice32;
        state.slice141 = state.slice11 & ~state.slice5;
        state.slice141 = state.slice32 | state.slice141;
        state.slice58 = state.slice58 | state.slice5;
        state.slice58 = state.slice74 ^ state.slice58;
        state.slice58 = state.slice53 & state.slice58;
        state.slice100 = state.slice100 & ~state.slice5;
        state.slice100 = state.slice81 ^ state.slice100;
        state.slice81 = state.slice5 & ~state.slice11;
        state.slice81 = state.slice11 ^ state.slice81;
        state.slice81 = state.slice32 | state.slice81;
        state.slice127 = state.slice127 & ~state.slice5;
        state.slice127 = state.slice26 ^ state.slice127;
        state.slice127 = state.slice127 & state.slice53;
        state.slice116 = state.slice116 | state.slice5;
        state.slice116 = state.slice26 ^ state.slice116;
        state.slice116 = state.slice53 & ~state.slice116;
        state.slice116 = state.slice100 ^ state.slice116;
        state.slice116 = state.slice41 & state.slice116;
        state.slice100 = state.slice118 & ~state.slice5;
        state.slice100 = state.slice100 & state.slice53;
        state.slice144 = state.slice5 | state.slice144;
        state.slice144 = state.slice139 ^ state.slice144;
        state.slice139 = state.slice5 & ~state.slice15;
        state.slice139 = state.slice32 | state.slice139;
        state.slice102 = state.slice5 & state.slice102;
        state.slice102 = state.slice26 ^ state.slice102;
        state.slice102 = state.slice53 & ~state.slice102;
        state.slice74 = state.slice118 & ~state.slice5;
        state.slice74 = state.slice66 ^ state.slice74;
        state.slice74 = state.slice53 & ~state.slice74;
        state.slice74 = state.slice144 ^ state.slice74;
        state.slice151 = state.slice5 & state.slice151;
        state.slice151 = state.slice151 & state.slice53;
        state.slice144 = state.slice103 & ~state.slice5;
        state.slice144 = state.slice144 & ~state.slice32;
        state.slice94 = state.slice94 & ~state.slice5;
        state.slice100 = state.slice94 ^ state.slice100;
        state.slice100 = state.slice41 & ~state.slice100;
        state.slice100 = state.slice74 ^ state.slice100;
        // slice3 receives its new value here. Its entry value was the one read by the slice1 group
        // above.
        state.slice3 = state.slice100 ^ state.slice3;
        state.slice71 = state.slice71 | state.slice5;
        state.slice71 = state.slice155 ^ state.slice71;
        state.slice58 = state.slice71 ^ state.slice58;
        state.slice116 = state.slice58 ^ state.slice116;
        state.slice24 = state.slice116 ^ state.slice24;
        state.slice126 = state.slice5 & ~state.slice126;
        state.slice126 = state.slice26 ^ state.slice126;
        state.slice151 = state.slice126 ^ state.slice151;
        state.slice151 = state.slice41 & state.slice151;
        state.slice118 = state.slice5 | state.slice118;
        state.slice118 = state.slice113 ^ state.slice118;
        state.slice118 = state.slice53 & ~state.slice118;
        state.slice118 = state.slice132 ^ state.slice118;
        state.slice118 = state.slice41 & ~state.slice118;
        state.slice119 = state.slice5 & state.slice119;
        state.slice119 = state.slice104 ^ state.slice119;
        state.slice102 = state.slice119 ^ state.slice102;
        state.slice151 = state.slice102 ^ state.slice151;
        state.slice39 = state.slice151 ^ state.slice39;
        state.slice104 = state.slice104 ^ state.slice5;
        state.slice127 = state.slice104 ^ state.slice127;
        state.slice118 = state.slice127 ^ state.slice118;
        // slice36 is rewritten here, so the later slice36 and slice29 terms use this value, while
        // the earlier slice29 group used its entry value.
        state.slice36 = state.slice118 ^ state.slice36;
        state.slice6 = state.slice35 & state.slice6;
        state.slice6 = state.slice48 ^ state.slice6;
        state.slice6 = state.slice124 & state.slice6;
        state.slice6 = state.slice64 ^ state.slice6;
        state.slice140 = state.slice35 & ~state.slice140;
        state.slice140 = state.slice131 ^ state.slice140;
        state.slice140 = state.slice124 & state.slice140;
        state.slice158 = state.slice35 & ~state.slice158;
        state.slice158 = state.slice143 ^ state.slice158;
        state.slice140 = state.slice158 ^ state.slice140;
        state.slice140 = state.slice140 | state.slice22;
        state.slice140 = state.slice6 ^ state.slice140;
        // slice45 acts as a selector. Each of the next four runs gates one slice63-selected term
        // by slice45 and mixes in a partner, then folds the result into slice56, slice9, slice124
        // or slice14.
        state.slice45 = state.slice140 ^ state.slice45;
        state.slice56 = state.slice45 & state.slice56;
        state.slice56 = state.slice37 ^ state.slice56;
        // slice56 also takes slice60 by XOR before the slice83 run reuses slice45.
        state.slice56 = state.slice56 ^ state.slice60;
        state.slice83 = state.slice45 & ~state.slice83;
        state.slice83 = state.slice107 ^ state.slice83;
        state.slice9 = state.slice83 ^ state.slice9;
        state.slice73 = state.slice45 & state.slice73;
        state.slice73 = state.slice117 ^ state.slice73;
        // slice124 was read with its entry value as the gate on the slice35-selected terms. Here
        // it receives its new value.
        state.slice124 = state.slice73 ^ state.slice124;
        state.slice148 = state.slice45 & ~state.slice148;
        state.slice148 = state.slice146 ^ state.slice148;
        state.slice14 = state.slice148 ^ state.slice14;
        state.slice120 = state.slice35 & state.slice120;
        state.slice120 = state.slice111 ^ state.slice120;
        state.slice120 = state.slice22 | state.slice120;
        state.slice120 = state.slice70 ^ state.slice120;
        state.slice21 = state.slice120 ^ state.slice21;
        state.slice120 = state.slice84 & ~state.slice21;
        state.slice70 = state.slice84 & state.slice21;
        // By the XOR pattern, this gives slice21 AND NOT slice84. Example: slice21=1 and slice84=0
        // give 1.
        state.slice70 = state.slice21 ^ state.slice70;
        state.slice70 = state.slice12 | state.slice70;
        state.slice19 = state.slice10 ^ state.slice19;
        state.slice10 = state.slice19 & ~state.slice18;
        // XORing slice19 with slice19 AND NOT slice18 gives slice19 AND slice18, before the OR
        // with slice8 and the XOR with slice108.
        state.slice10 = state.slice19 ^ state.slice10;
        state.slice10 = state.slice8 | state.slice10;
        state.slice10 = state.slice108 ^ state.slice10;
        state.slice40 = state.slice10 ^ state.slice40;
        state.slice10 = state.slice40 & ~state.slice33;
        state.slice108 = state.slice122 | state.slice40;
        // slice8 is first assigned here. Every earlier read of slice8 used its entry value.
        state.slice8 = state.slice122 ^ state.slice40;
        state.slice19 = state.slice33 | state.slice8;
        // OR followed by XOR gives slice33 AND NOT slice8. Example: slice33=1 with slice8=1 gives
        // 0.
        state.slice19 = state.slice8 ^ state.slice19;
        state.slice19 = state.slice19 & ~state.slice60;
        state.slice19 = state.slice52 & ~state.slice19;
        state.slice111 = state.slice33 | state.slice8;
        state.slice148 = state.slice40 & ~state.slice122;
        state.slice146 = state.slice148 & ~state.slice33;
        state.slice146 = state.slice108 ^ state.slice146;
        state.slice146 = state.slice60 & ~state.slice146;
        state.slice146 = state.slice10 ^ state.slice146;
        state.slice146 = state.slice52 & ~state.slice146;
        state.slice10 = state.slice148 & ~state.slice33;
        // XORing slice148 with slice148 AND NOT slice33 leaves slice148 AND slice33.
        state.slice10 = state.slice148 ^ state.slice10;
        state.slice10 = state.slice10 & state.slice60;
        state.slice73 = state.slice122 & ~state.slice40;
        state.slice117 = state.slice73 ^ state.slice33;
        state.slice83 = state.slice33 | state.slice73;
        state.slice83 = state.slice122 ^ state.slice83;
        state.slice157 = state.slice83 ^ state.slice157;
        state.slice157 = state.slice52 & ~state.slice157;
        state.slice83 = state.slice33 | state.slice73;
        state.slice83 = state.slice148 ^ state.slice83;
        state.slice148 = state.slice40 | state.slice73;
        state.slice107 = state.slice148 & ~state.slice33;
        state.slice107 = state.slice40 ^ state.slice107;
        state.slice107 = state.slice60 & ~state.slice107;
        state.slice107 = state.slice117 ^ state.slice107;
        state.slice146 = state.slice107 ^ state.slice146;
        state.slice111 = state.slice148 ^ state.slice111;
        state.slice148 = state.slice60 | state.slice111;
        state.slice148 = state.slice117 ^ state.slice148;
        state.slice19 = state.slice148 ^ state.slice19;
        state.slice148 = state.slice73 & ~state.slice33;
        // Again by the XOR pattern, slice148 becomes slice73 AND slice33.
        state.slice148 = state.slice73 ^ state.slice148;
        state.slice98 = state.slice148 ^ state.slice98;
        state.slice98 = state.slice52 & state.slice98;
        state.slice98 = state.slice10 ^ state.slice98;
        state.slice98 = state.slice25 | state.slice98;
        state.slice10 = state.slice33 | state.slice73;
        state.slice10 = state.slice60 | state.slice10;
        state.slice10 = state.slice33 ^ state.slice10;
        state.slice10 = state.slice52 & state.slice10;
        state.slice148 = state.slice33 | state.slice73;
        state.slice148 = state.slice108 ^ state.slice148;
        state.slice161 = state.slice148 ^ state.slice161;
        state.slice157 = state.slice161 ^ state.slice157;
        state.slice157 = state.slice157 & ~state.slice25;
        state.slice157 = state.slice19 ^ state.slice157;
        // slice44 is paired with slice21, slice84, slice50, slice121 and slice154 for the long run
        // that follows.
        state.slice44 = state.slice157 ^ state.slice44;
        state.slice157 = state.slice44 ^ state.slice21;
        state.slice19 = state.slice84 & ~state.slice157;
        state.slice19 = state.slice12 | state.slice19;
        state.slice161 = state.slice84 & state.slice157;
        state.slice108 = state.slice84 & ~state.slice157;
        state.slice117 = state.slice84 & ~state.slice44;
        state.slice107 = state.slice44 ^ state.slice121;
        state.slice107 = state.slice154 | state.slice107;
        state.slice37 = state.slice50 ^ state.slice44;
        state.slice140 = state.slice37 & ~state.slice154;
        state.slice6 = state.slice37 ^ state.slice121;
        state.slice158 = state.slice44 & ~state.slice21;
        state.slice158 = state.slice84 & state.slice158;
        state.slice143 = state.slice50 & state.slice44;
        state.slice131 = state.slice121 & state.slice143;
        state.slice131 = state.slice143 ^ state.slice131;
        state.slice131 = state.slice154 | state.slice131;
        // slice143 is slice50 AND slice44, so slice64 becomes slice44 AND NOT slice50. slice117
        // later receives the same value.
        state.slice64 = state.slice44 & ~state.slice143;
        state.slice118 = state.slice121 & ~state.slice64;
        state.slice118 = state.slice37 ^ state.slice118;
        state.slice127 = state.slice64 ^ state.slice121;
        state.slice104 = state.slice154 & ~state.slice127;
        state.slice127 = state.slice127 ^ state.slice154;
        state.slice151 = state.slice143 ^ state.slice121;
        state.slice102 = state.slice121 & state.slice143;
        state.slice102 = state.slice102 & ~state.slice154;
        state.slice119 = state.slice121 & ~state.slice143;
        state.slice132 = state.slice121 & ~state.slice44;
        state.slice132 = state.slice37 ^ state.slice132;
        state.slice132 = state.slice132 & state.slice154;
        state.slice37 = state.slice44 & state.slice21;
        state.slice113 = state.slice84 & ~state.slice37;
        state.slice113 = state.slice37 ^ state.slice113;
        state.slice117 = state.slice37 ^ state.slice117;
        state.slice117 = state.slice117 & ~state.slice12;
        state.slice108 = state.slice37 ^ state.slice108;
        state.slice108 = state.slice12 | state.slice108;
        state.slice161 = state.slice37 ^ state.slice161;
        state.slice126 = state.slice12 & ~state.slice161;
        state.slice126 = state.slice113 ^ state.slice126;
        state.slice126 = state.slice126 & ~state.slice26;
        state.slice161 = state.slice12 & state.slice161;
        state.slice37 = state.slice37 & ~state.slice12;
        state.slice116 = state.slice84 & state.slice44;
        state.slice116 = state.slice157 ^ state.slice116;
        state.slice117 = state.slice116 ^ state.slice117;
        state.slice126 = state.slice117 ^ state.slice126;
        state.slice117 = state.slice44 & ~state.slice50;
        state.slice116 = state.slice117 & state.slice154;
        state.slice116 = state.slice6 ^ state.slice116;
        state.slice6 = state.slice121 & state.slice117;
        state.slice140 = state.slice117 ^ state.slice140;
        state.slice140 = state.slice140 & state.slice75;
        state.slice119 = state.slice117 ^ state.slice119;
        state.slice119 = state.slice119 & state.slice154;
        state.slice117 = state.slice121 & state.slice44;
        state.slice117 = state.slice64 ^ state.slice117;
        state.slice157 = state.slice121 & state.slice44;
        state.slice157 = state.slice143 ^ state.slice157;
        state.slice132 = state.slice157 ^ state.slice132;
        state.slice132 = state.slice75 & ~state.slice132;
        state.slice157 = state.slice44 | state.slice21;
        state.slice158 = state.slice157 ^ state.slice158;
        state.slice19 = state.slice158 ^ state.slice19;
        state.slice158 = state.slice157 & ~state.slice21;
        state.slice158 = state.slice84 & ~state.slice158;
        state.slice58 = state.slice12 | state.slice157;
        state.slice58 = state.slice113 ^ state.slice58;
        state.slice58 = state.slice58 & ~state.slice26;
        state.slice157 = state.slice84 & state.slice157;
        state.slice161 = state.slice157 ^ state.slice161;
        state.slice161 = state.slice161 | state.slice26;
        state.slice37 = state.slice157 ^ state.slice37;
        state.slice37 = state.slice37 & ~state.slice26;
        state.slice37 = state.slice19 ^ state.slice37;
        state.slice19 = state.slice37 & ~state.slice121;
        state.slice37 = state.slice121 & ~state.slice37;
        state.slice157 = state.slice50 | state.slice44;
        // slice157 is slice50 OR slice44, so slice113 becomes slice50 AND NOT slice44.
        state.slice113 = state.slice157 & ~state.slice44;
        state.slice99 = state.slice113 ^ state.slice99;
        state.slice99 = state.slice154 & ~state.slice99;
        state.slice99 = state.slice117 ^ state.slice99;
        state.slice99 = state.slice75 & ~state.slice99;
        state.slice117 = state.slice121 & ~state.slice113;
        state.slice117 = state.slice143 ^ state.slice117;
        state.slice117 = state.slice154 & ~state.slice117;
        state.slice71 = state.slice154 & ~state.slice113;
        state.slice155 = state.slice75 & ~state.slice113;
        state.slice155 = state.slice127 ^ state.slice155;
        state.slice6 = state.slice157 ^ state.slice6;
        state.slice71 = state.slice6 ^ state.slice71;
        state.slice6 = state.slice121 & state.slice157;
        state.slice6 = state.slice113 ^ state.slice6;
        state.slice117 = state.slice6 ^ state.slice117;
        state.slice99 = state.slice117 ^ state.slice99;
        state.slice117 = state.slice121 & state.slice157;
        state.slice117 = state.slice44 ^ state.slice117;
        state.slice119 = state.slice117 ^ state.slice119;
        state.slice140 = state.slice119 ^ state.slice140;
        state.slice140 = state.slice17 & ~state.slice140;
        state.slice140 = state.slice155 ^ state.slice140;
        state.slice29 = state.slice140 ^ state.slice29;
        state.slice140 = state.slice36 & state.slice29;
        // slice140 first holds slice36 AND slice29, so this leaves slice29 AND NOT slice36.
        // Example: slice29=1 and slice36=0 give 1.
        state.slice140 = state.slice29 & ~state.slice140;
        state.slice155 = state.slice36 | state.slice29;
        // slice155 is slice36 OR slice29, so slice119 becomes slice36 AND NOT slice29, the value
        // slice127 also gets three statements on.
        state.slice119 = state.slice155 & ~state.slice29;
        state.slice6 = state.slice36 ^ state.slice29;
        state.slice113 = state.slice29 & ~state.slice36;
        state.slice127 = state.slice36 & ~state.slice29;
        state.slice107 = state.slice117 ^ state.slice107;
        state.slice132 = state.slice107 ^ state.slice132;
        state.slice132 = state.slice17 & ~state.slice132;
        state.slice132 = state.slice99 ^ state.slice132;
        state.slice132 = state.slice132 ^ state.slice33;
        state.slice99 = state.slice132 & ~state.slice56;
        // slice132 is split by slice56 into slice99, the bits outside slice56, and slice107, the
        // bits inside it.
        state.slice107 = state.slice132 & state.slice56;
        state.slice157 = state.slice121 & state.slice157;
        state.slice157 = state.slice50 ^ state.slice157;
        state.slice102 = state.slice157 ^ state.slice102;
        state.slice102 = state.slice75 & ~state.slice102;
        state.slice102 = state.slice116 ^ state.slice102;
        state.slice116 = state.slice50 & ~state.slice44;
        state.slice116 = state.slice121 & state.slice116;
        state.slice116 = state.slice44 ^ state.slice116;
        state.slice116 = state.slice154 & state.slice116;
        state.slice116 = state.slice118 ^ state.slice116;
        state.slice116 = state.slice75 & state.slice116;
        state.slice116 = state.slice71 ^ state.slice116;
        state.slice71 = state.slice21 & ~state.slice44;
        state.slice120 = state.slice71 ^ state.slice120;
        state.slice108 = state.slice120 ^ state.slice108;
        state.slice58 = state.slice108 ^ state.slice58;
        state.slice108 = state.slice58 | state.slice121;
        state.slice108 = state.slice126 ^ state.slice108;
        state.slice108 = state.slice108 ^ state.slice52;
        state.slice120 = state.slice56 & ~state.slice108;
        state.slice58 = state.slice121 & state.slice58;
        state.slice58 = state.slice126 ^ state.slice58;
        state.slice62 = state.slice58 ^ state.slice62;
        state.slice158 = state.slice71 ^ state.slice158;
        state.slice70 = state.slice158 ^ state.slice70;
        state.slice161 = state.slice70 ^ state.slice161;
        state.slice37 = state.slice161 ^ state.slice37;
        // slice22 receives its new value; it was read earlier at its entry value. slice158 and
        // slice71 then both start as slice14 AND NOT slice22.
        state.slice22 = state.slice37 ^ state.slice22;
        state.slice37 = state.slice14 & ~state.slice22;
        state.slice37 = state.slice37 & state.slice3;
        state.slice70 = state.slice14 & state.slice22;
        state.slice158 = state.slice14 & ~state.slice22;
        state.slice71 = state.slice14 & ~state.slice22;
        state.slice19 = state.slice161 ^ state.slice19;
        state.slice149 = state.slice19 ^ state.slice149;
        state.slice19 = state.slice121 & ~state.slice44;
        state.slice19 = state.slice143 ^ state.slice19;
        state.slice19 = state.slice154 & ~state.slice19;
        state.slice19 = state.slice151 ^ state.slice19;
        state.slice19 = state.slice75 & ~state.slice19;
        state.slice19 = state.slice131 ^ state.slice19;
        state.slice19 = state.slice17 & state.slice19;
        state.slice19 = state.slice102 ^ state.slice19;
        // slice135 and slice149 receive new values here; the slice1 group read their entry values.
        state.slice135 = state.slice19 ^ state.slice135;
        state.slice19 = state.slice149 | state.slice135;
        state.slice102 = state.slice121 & ~state.slice44;
        state.slice102 = state.slice64 ^ state.slice102;
        state.slice104 = state.slice102 ^ state.slice104;
        state.slice104 = state.slice75 & ~state.slice104;
        state.slice104 = state.slice157 ^ state.slice104;
        state.slice104 = state.slice17 & ~state.slice104;
        state.slice104 = state.slice116 ^ state.slice104;
        // slice43 takes its final XOR here, on top of the value it received in the opening
        // statements.
        state.slice43 = state.slice104 ^ state.slice43;
        state.slice148 = state.slice52 & state.slice148;
        state.slice73 = state.slice33 | state.slice73;
        state.slice73 = state.slice8 ^ state.slice73;
        state.slice8 = state.slice60 & state.slice73;
        state.slice8 = state.slice111 ^ state.slice8;
        state.slice148 = state.slice8 ^ state.slice148;
        state.slice148 = state.slice148 | state.slice25;
        state.slice148 = state.slice146 ^ state.slice148;
        // slice115 becomes the last selector, working with slice96, slice89, slice134, slice42 and
        // slice63.
        state.slice115 = state.slice148 ^ state.slice115;
        state.slice148 = state.slice115 & ~state.slice96;
        state.slice146 = state.slice89 | state.slice148;
        // slice148 is slice115 AND NOT slice96, so slice8 becomes slice115 AND slice96. Example:
        // slice115=1 with slice96=1 gives 1.
        state.slice8 = state.slice115 & ~state.slice148;
        state.slice111 = state.slice89 | state.slice8;
        state.slice104 = state.slice89 | state.slice8;
        state.slice104 = state.slice148 ^ state.slice104;
        state.slice116 = state.slice134 & ~state.slice104;
        state.slice101 = state.slice148 ^ state.slice101;
        state.slice148 = state.slice101 & state.slice134;
        state.slice157 = state.slice115 & ~state.slice89;
        state.slice157 = state.slice96 ^ state.slice157;
        state.slice102 = state.slice96 ^ state.slice115;
        state.slice80 = state.slice102 ^ state.slice80;
        state.slice64 = state.slice80 & ~state.slice134;
        state.slice64 = state.slice125 ^ state.slice64;
        state.slice64 = state.slice64 & ~state.slice42;
        state.slice102 = state.slice89 | state.slice102;
        state.slice116 = state.slice102 ^ state.slice116;
        state.slice125 = state.slice115 | state.slice96;
        state.slice131 = state.slice96 & ~state.slice115;
        state.slice151 = state.slice131 & state.slice134;
        state.slice151 = state.slice96 ^ state.slice151;
        state.slice151 = state.slice151 & ~state.slice42;
        state.slice143 = state.slice131 & ~state.slice89;
        state.slice143 = state.slice134 & ~state.slice143;
        state.slice143 = state.slice80 ^ state.slice143;
        state.slice46 = state.slice143 ^ state.slice46;
        state.slice106 = state.slice131 ^ state.slice106;
        state.slice106 = state.slice134 & ~state.slice106;
        state.slice106 = state.slice67 ^ state.slice106;
        state.slice106 = state.slice106 & ~state.slice42;
        state.slice111 = state.slice131 ^ state.slice111;
        // slice89 OR slice131 is formed twice, because slice67 is changed between the two uses.
        state.slice67 = state.slice89 | state.slice131;
        state.slice67 = state.slice125 ^ state.slice67;
        state.slice67 = state.slice67 & state.slice134;
        state.slice67 = state.slice104 ^ state.slice67;
        state.slice64 = state.slice67 ^ state.slice64;
        state.slice64 = state.slice64 & ~state.slice63;
        state.slice67 = state.slice89 | state.slice131;
        state.slice67 = state.slice134 & ~state.slice67;
        state.slice67 = state.slice111 ^ state.slice67;
        // slice131 is slice96 AND NOT slice115, so this gives slice115 OR slice96, the value
        // slice125 received above.
        state.slice131 = state.slice115 | state.slice131;
        state.slice162 = state.slice131 ^ state.slice162;
        state.slice162 = state.slice162 & ~state.slice134;
        state.slice162 = state.slice101 ^ state.slice162;
        state.slice162 = state.slice162 & ~state.slice42;
        state.slice162 = state.slice67 ^ state.slice162;
        // The last step gates slice162 by slice63. Where slice63 is clear, the value built over
        // the preceding statements becomes 0.
        state.slice162 = state.slice63 & state.slice162;
    }
}
