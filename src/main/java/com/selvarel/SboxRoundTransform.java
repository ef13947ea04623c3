/*
 * Runs a fixed straight-line network of bitwise AND, OR, XOR and AND-NOT steps over the numbered
 * fields of a CipherState that the constructor stores by reference, so every result is written
 * into that shared object and is visible to anything else holding it. apply ignores both array
 * arguments and its only effect is on those fields. Each operator acts on every bit position
 * independently, so bit i of any result depends only on bit i of its operands. Many fields serve
 * as scratch space in one stretch and as running values updated by XOR in another, so statement
 * order is the computation itself: moving a line changes which value of a field it reads. The
 * state has to be set before apply runs, because the first statement dereferences it.
 */
package com.selvarel;

/**
 * Holds one CipherState and applies the gate network to it. The class and its constructor are
 * package-private, so instances can only be created from within com.selvarel.
 */
final class SboxRoundTransform implements BlockTransform
{
    /**
     * Reference shared with whoever built this transform. apply reads and writes its fields in
     * place, and nothing in this class replaces the reference after construction.
     */
    private CipherState state;


    /**
     * Stores the reference without checking it. A null state is accepted here and only fails, with
     * a NullPointerException, on the first field access inside apply.
     */
    SboxRoundTransform(CipherState state)
    {
        this.state          = state;
    }


    @Override
    public final void apply(final byte[] input, final byte[] output)
    {
    // Bitsliced boolean gate network over the shared cipher state; input and output are not read here.
    state.slice118  =  state.slice12 &~  state.slice41 ;
    state.slice149  =  state.slice118 ^ state.slice149;
    // slice103 is read here and in the next few steps with its incoming value. It is overwritten
    // further down, after the last of these reads, so those reads must stay ahead of that
    // assignment.
    state.slice118  =  state.slice53 | state.slice41;
    state.slice118  =  state.slice103 ^ state.slice118;
    state.slice88  =  state.slice41 ^ state.slice12;
    state.slice141  =  state.slice88 ^ state.slice53;
    state.slice77  =  state.slice88 &~  state.slice53 ;
    // slice139 = slice41 AND slice12 is kept unchanged until a later step extends it with slice26.
    // Until then it feeds slice140, slice159, slice112, slice104, slice164 and slice129, so no
    // step in between may write slice139.
    state.slice139  =  state.slice41 & state.slice12;
    // This and the next step give slice140 = slice139 AND slice53, because x XOR (x AND NOT y)
    // leaves only the bits set in both. For example, slice139 = 1100 and slice53 = 1010 give 0100,
    // then 1100 XOR 0100 = 1000.
    state.slice140  =  state.slice139 &~  state.slice53 ;
    state.slice140  =  state.slice139 ^ state.slice140;
    state.slice159  =  state.slice53 | state.slice139;
    state.slice159  =  state.slice103 ^ state.slice159;
    // The plain slice53 OR slice139 is recomputed into slice112 because slice159 has already been
    // XORed with slice103 and no longer holds it.
    state.slice112  =  state.slice53 | state.slice139;
    state.slice104  =  state.slice12 &~  state.slice139 ;
    state.slice67  =  state.slice53 | state.slice104;
    state.slice67  =  state.slice103 ^ state.slice67;
    // The same slice139 AND NOT slice53 is built separately into slice164 and slice129, since each
    // copy is then XORed with a different input (slice41 and slice12).
    state.slice164  =  state.slice139 &~  state.slice53 ;
    state.slice164  =  state.slice41 ^ state.slice164;
    state.slice129  =  state.slice139 &~  state.slice53 ;
    state.slice129  =  state.slice12 ^ state.slice129;
    // slice82 and slice72 are read with their incoming values before being replaced. The gated
    // result of this short chain is XORed into slice5, and later reads of slice5 see the updated
    // value.
    state.slice82  =  state.slice82 &~  state.slice22 ;
    state.slice82  =  state.slice99 ^ state.slice82;
    state.slice72  =  state.slice22 | state.slice72;
    state.slice72  =  state.slice100 ^ state.slice72;
    state.slice72  =  state.slice48 &~  state.slice72 ;
    state.slice72  =  state.slice82 ^ state.slice72;
    state.slice5  =  state.slice72 ^ state.slice5;
    // An XOR chain begins here. slice3 XOR (slice4 AND slice22) is folded into slice133, that
    // result into slice73, then into slice85 and finally into slice2. The new slice2 is therefore
    // its old value XOR the freshly updated slice85, and later reads of slice2 see this value.
    state.slice72  =  state.slice4 & state.slice22;
    state.slice72  =  state.slice3 ^ state.slice72;
    state.slice133  =  state.slice72 ^ state.slice133;
    state.slice73  =  state.slice133 ^ state.slice73;
    state.slice85  =  state.slice73 ^ state.slice85;
    state.slice2  =  state.slice85 ^ state.slice2;
    // From here on slice85, slice73 and slice133 are scratch, and the chain values just stored in
    // them are discarded. In the next steps slice133 becomes slice51 XOR (slice2 OR slice51),
    // which equals slice2 AND NOT slice51. For example, slice2 = 0110 and slice51 = 0011 give 0111
    // XOR 0011 = 0100.
    state.slice85  =  state.slice51 &~  state.slice2 ;
    state.slice73  =  state.slice2 | state.slice51;
    state.slice133  =  state.slice2 | state.slice51;
    state.slice133  =  state.slice51 ^ state.slice133;
    state.slice133  =  state.slice17 &~  state.slice133 ;
    state.slice133  =  state.slice133 &~  state.slice42 ;
    state.slice106  =  state.slice2 | state.slice106;
    // The same fold-in pattern is applied to slice57. A gated value built from slice117, slice22
    // and slice155 is XORed into slice132 and then into slice57. The new slice57 drives the block
    // that follows.
    state.slice117  =  state.slice117 &~  state.slice22 ;
    state.slice117  =  state.slice155 ^ state.slice117;
    state.slice132  =  state.slice117 ^ state.slice132;
    state.slice57  =  state.slice132 ^ state.slice57;
    // This block combines slice57, slice34, slice17, slice18, slice2 and slice47, and ends by
    // XORing four results into slice105, slice49, slice27 and slice25. Several fields here
    // (slice147, slice102, slice119, slice154, slice66, slice143, slice144, slice106) are first
    // combined with their incoming values, so they act as inputs as well as scratch.
    state.slice132  =  state.slice57 & state.slice34;
    state.slice147  =  state.slice132 ^ state.slice147;
    state.slice147  =  state.slice147 | state.slice18;
    state.slice147  =  state.slice57 ^ state.slice147;
    // This and the next step give slice117 = slice132 AND NOT slice17. With slice132 = 1100 and
    // slice17 = 1010, the AND is 1000, and 1100 XOR 1000 = 0100.
    state.slice117  =  state.slice17 & state.slice132;
    state.slice117  =  state.slice132 ^ state.slice117;
    state.slice102  =  state.slice117 ^ state.slice102;
    state.slice102  =  state.slice2 | state.slice102;
    state.slice117  =  state.slice34 &~  state.slice132 ;
    // The same slice17 AND NOT slice117 is placed in both slice155 and slice72, because the two
    // copies are extended differently: slice72 is masked by slice18, while slice155 is later
    // combined with slice66.
    state.slice155  =  state.slice17 &~  state.slice117 ;
    state.slice72  =  state.slice17 &~  state.slice117 ;
    state.slice72  =  state.slice18 &~  state.slice72 ;
    state.slice82  =  state.slice117 ^ state.slice17;
    state.slice100  =  state.slice34 &~  state.slice57 ;
    state.slice100  =  state.slice17 & state.slice100;
    state.slice99  =  state.slice18 &~  state.slice100 ;
    state.slice119  =  state.slice57 ^ state.slice119;
    state.slice74  =  state.slice119 | state.slice18;
    state.slice74  =  state.slice2 | state.slice74;
    state.slice74  =  state.slice119 ^ state.slice74;
    state.slice74  =  state.slice47 | state.slice74;
    // slice119 is reused as scratch only after its incoming-combined value has been consumed into
    // slice74. Reordering these lines would hand slice74 the wrong operand.
    state.slice119  =  state.slice17 & state.slice57;
    state.slice56  =  state.slice119 &~  state.slice18 ;
    state.slice124  =  state.slice57 &~  state.slice34 ;
    state.slice154  =  state.slice124 ^ state.slice154;
    state.slice124  =  state.slice18 & state.slice154;
    state.slice124  =  state.slice2 | state.slice124;
    state.slice138  =  state.slice57 | state.slice34;
    state.slice66  =  state.slice138 ^ state.slice66;
    state.slice72  =  state.slice66 ^ state.slice72;
    state.slice102  =  state.slice72 ^ state.slice102;
    state.slice99  =  state.slice138 ^ state.slice99;
    state.slice99  =  state.slice99 &~  state.slice2 ;
    state.slice72  =  state.slice18 &~  state.slice57 ;
    state.slice66  =  state.slice57 ^ state.slice34;
    // slice81 is built through a chain of seven gates and then XORed with slice102. The result is
    // folded into slice105, which is one of this block's four outputs.
    state.slice81  =  state.slice17 & state.slice66;
    state.slice81  =  state.slice117 ^ state.slice81;
    state.slice81  =  state.slice18 &~  state.slice81 ;
    state.slice81  =  state.slice119 ^ state.slice81;
    state.slice81  =  state.slice81 &~  state.slice2 ;
    state.slice81  =  state.slice56 ^ state.slice81;
    state.slice81  =  state.slice47 | state.slice81;
    state.slice81  =  state.slice102 ^ state.slice81;
    state.slice105  =  state.slice81 ^ state.slice105;
    state.slice143  =  state.slice66 ^ state.slice143;
    state.slice143  =  state.slice143 ^ state.slice18;
    state.slice155  =  state.slice66 ^ state.slice155;
    state.slice155  =  state.slice155 &~  state.slice18 ;
    state.slice155  =  state.slice82 ^ state.slice155;
    state.slice106  =  state.slice155 ^ state.slice106;
    // slice155 is reassigned several times in a row. Each value is consumed by the very next use
    // (slice106, slice99, then slice124) before the following reassignment, so these pairs cannot
    // be separated.
    state.slice155  =  state.slice18 & state.slice66;
    state.slice155  =  state.slice82 ^ state.slice155;
    state.slice99  =  state.slice155 ^ state.slice99;
    state.slice155  =  state.slice17 & state.slice66;
    state.slice155  =  state.slice132 ^ state.slice155;
    state.slice155  =  state.slice155 | state.slice18;
    state.slice155  =  state.slice154 ^ state.slice155;
    state.slice124  =  state.slice155 ^ state.slice124;
    state.slice124  =  state.slice124 &~  state.slice47 ;
    state.slice124  =  state.slice106 ^ state.slice124;
    state.slice49  =  state.slice124 ^ state.slice49;
    // slice124 is rebuilt from scratch after its previous value went into slice49. The new chain
    // ends in slice74, which is XORed into slice27.
    state.slice124  =  state.slice17 &~  state.slice66 ;
    state.slice124  =  state.slice138 ^ state.slice124;
    state.slice124  =  state.slice124 | state.slice18;
    state.slice124  =  state.slice100 ^ state.slice124;
    state.slice124  =  state.slice124 &~  state.slice2 ;
    state.slice124  =  state.slice143 ^ state.slice124;
    state.slice74  =  state.slice124 ^ state.slice74;
    state.slice27  =  state.slice74 ^ state.slice27;
    // The last output of the slice57 block is assembled in slice72 and XORed into slice25. The new
    // slice25 is read at once on the next line.
    state.slice144  =  state.slice66 ^ state.slice144;
    state.slice72  =  state.slice144 ^ state.slice72;
    state.slice72  =  state.slice2 | state.slice72;
    state.slice72  =  state.slice147 ^ state.slice72;
    state.slice72  =  state.slice72 | state.slice47;
    state.slice72  =  state.slice99 ^ state.slice72;
    state.slice25  =  state.slice72 ^ state.slice25;
    // slice72 holds slice33 OR slice25 across a long stretch, until it is XORed with slice59 in
    // the slice40 block. No assignment to slice72 may be placed in between.
    state.slice72  =  state.slice33 | state.slice25;
    // slice46 is updated by XOR here and then acts as a shared mask for a run of fields (slice70,
    // slice150, slice131, slice93, slice107, slice111, slice115), each rebuilt as some input XOR
    // (slice46 combined with the field itself). It keeps this value until it is overwritten in the
    // slice20 block.
    state.slice59  =  state.slice130 | state.slice59;
    state.slice59  =  state.slice6 ^ state.slice59;
    state.slice46  =  state.slice59 ^ state.slice46;
    state.slice70  =  state.slice70 & state.slice46;
    state.slice70  =  state.slice123 ^ state.slice70;
    state.slice150  =  state.slice46 &~  state.slice150 ;
    state.slice150  =  state.slice122 ^ state.slice150;
    state.slice150  =  state.slice150 &~  state.slice86 ;
    state.slice131  =  state.slice46 &~  state.slice131 ;
    state.slice131  =  state.slice153 ^ state.slice131;
    state.slice93  =  state.slice46 &~  state.slice93 ;
    state.slice93  =  state.slice114 ^ state.slice93;
    state.slice93  =  state.slice86 | state.slice93;
    state.slice93  =  state.slice70 ^ state.slice93;
    // slice26 receives the gated slice93 value. The new slice26, together with slice5, slice61,
    // slice21, slice44, slice12 and slice84, drives the block that follows, which folds results
    // into slice3, slice22, slice52, slice62, slice39, slice36 and slice24.
    state.slice26  =  state.slice93 ^ state.slice26;
    state.slice93  =  state.slice26 | state.slice103;
    state.slice93  =  state.slice157 ^ state.slice93;
    state.slice93  =  state.slice5 &~  state.slice93 ;
    // slice141 now equals slice41 XOR slice12 XOR slice53 XOR the new slice26, because it was set
    // to slice88 XOR slice53 near the top. It is read once, into slice140, before being
    // reassigned.
    state.slice141  =  state.slice141 ^ state.slice26;
    state.slice157  =  state.slice26 &~  state.slice146 ;
    state.slice157  =  state.slice140 ^ state.slice157;
    state.slice70  =  state.slice157 & state.slice5;
    state.slice70  =  state.slice157 ^ state.slice70;
    state.slice70  =  state.slice61 &~  state.slice70 ;
    state.slice112  =  state.slice26 | state.slice112;
    state.slice112  =  state.slice77 ^ state.slice112;
    state.slice112  =  state.slice5 & state.slice112;
    state.slice159  =  state.slice159 &~  state.slice26 ;
    state.slice159  =  state.slice89 ^ state.slice159;
    state.slice159  =  state.slice5 &~  state.slice159 ;
    state.slice118  =  state.slice26 &~  state.slice118 ;
    state.slice118  =  state.slice146 ^ state.slice118;
    state.slice159  =  state.slice118 ^ state.slice159;
    state.slice158  =  state.slice158 &~  state.slice26 ;
    state.slice158  =  state.slice53 ^ state.slice158;
    state.slice93  =  state.slice158 ^ state.slice93;
    state.slice93  =  state.slice61 & state.slice93;
    state.slice140  =  state.slice140 &~  state.slice26 ;
    state.slice140  =  state.slice139 ^ state.slice140;
    state.slice140  =  state.slice5 &~  state.slice140 ;
    state.slice140  =  state.slice141 ^ state.slice140;
    state.slice93  =  state.slice140 ^ state.slice93;
    // slice3 changes here. Its earlier read, in the opening XOR chain, used the incoming value,
    // and every read from this point on uses the updated one.
    state.slice3  =  state.slice93 ^ state.slice3;
    // slice135 OR slice3 is copied into slice93, slice140 and slice158 because each copy is later
    // updated differently. The pair that follows leaves slice118 = slice135 XOR (slice3 OR
    // slice135), which is slice3 AND NOT slice135.
    state.slice93  =  state.slice135 | state.slice3;
    state.slice140  =  state.slice135 | state.slice3;
    state.slice141  =  state.slice135 &~  state.slice3 ;
    state.slice158  =  state.slice135 | state.slice3;
    state.slice118  =  state.slice3 | state.slice135;
    state.slice118  =  state.slice135 ^ state.slice118;
    // Last use of the incoming slice103. It is first ORed with slice26, giving a different result
    // from the earlier slice26 OR slice103 that fed slice93, because that read came before slice26
    // was updated. The same field is then used as scratch.
    state.slice103  =  state.slice26 | state.slice103;
    state.slice103  =  state.slice149 ^ state.slice103;
    state.slice67  =  state.slice26 | state.slice67;
    state.slice67  =  state.slice146 ^ state.slice67;
    state.slice112  =  state.slice67 ^ state.slice112;
    state.slice67  =  state.slice21 &~  state.slice26 ;
    state.slice146  =  state.slice146 &~  state.slice26 ;
    state.slice146  =  state.slice164 ^ state.slice146;
    // slice21 AND slice164 goes into both slice149 and slice89 because slice149 is then combined
    // with slice164 AND NOT slice44, while slice89 is XORed with slice114.
    state.slice164  =  state.slice26 | state.slice44;
    state.slice149  =  state.slice21 & state.slice164;
    state.slice89  =  state.slice21 & state.slice164;
    state.slice164  =  state.slice164 &~  state.slice44 ;
    state.slice149  =  state.slice164 ^ state.slice149;
    state.slice149  =  state.slice12 &~  state.slice149 ;
    state.slice164  =  state.slice21 &~  state.slice26 ;
    state.slice157  =  state.slice21 & state.slice26;
    state.slice114  =  state.slice44 &~  state.slice26 ;
    state.slice89  =  state.slice114 ^ state.slice89;
    state.slice101  =  state.slice89 ^ state.slice101;
    state.slice101  =  state.slice84 & state.slice101;
    state.slice114  =  state.slice21 & state.slice114;
    state.slice114  =  state.slice44 ^ state.slice114;
    state.slice89  =  state.slice26 & state.slice44;
    state.slice157  =  state.slice89 ^ state.slice157;
    state.slice157  =  state.slice12 &~  state.slice157 ;
    state.slice157  =  state.slice114 ^ state.slice157;
    state.slice153  =  state.slice21 & state.slice89;
    state.slice153  =  state.slice12 &~  state.slice153 ;
    state.slice153  =  state.slice120 ^ state.slice153;
    state.slice101  =  state.slice153 ^ state.slice101;
    // slice153 must read slice101 before the next line overwrites slice101 with slice121 AND
    // slice101. Swapping the two lines would give slice153 the masked value.
    state.slice153  =  state.slice101 | state.slice121;
    state.slice101  =  state.slice121 & state.slice101;
    state.slice120  =  state.slice21 &~  state.slice89 ;
    state.slice120  =  state.slice12 &~  state.slice120 ;
    state.slice122  =  state.slice21 &~  state.slice89 ;
    state.slice122  =  state.slice26 ^ state.slice122;
    state.slice96  =  state.slice122 ^ state.slice96;
    state.slice96  =  state.slice84 &~  state.slice96 ;
    state.slice164  =  state.slice89 ^ state.slice164;
    state.slice122  =  state.slice12 & state.slice164;
    state.slice122  =  state.slice114 ^ state.slice122;
    state.slice122  =  state.slice84 &~  state.slice122 ;
    state.slice164  =  state.slice12 & state.slice164;
    state.slice89  =  state.slice44 &~  state.slice89 ;
    state.slice67  =  state.slice89 ^ state.slice67;
    state.slice164  =  state.slice67 ^ state.slice164;
    state.slice164  =  state.slice84 &~  state.slice164 ;
    state.slice164  =  state.slice157 ^ state.slice164;
    state.slice89  =  state.slice21 &~  state.slice89 ;
    state.slice89  =  state.slice26 ^ state.slice89;
    state.slice149  =  state.slice89 ^ state.slice149;
    state.slice96  =  state.slice149 ^ state.slice96;
    // Same ordering rule as with slice101: slice149 takes slice96 OR slice121 before slice96 is
    // replaced by slice121 AND slice96.
    state.slice149  =  state.slice96 | state.slice121;
    state.slice149  =  state.slice164 ^ state.slice149;
    // slice149 is XORed with slice46, still holding the value set before the masking run. It then
    // masks slice158 and is used later as a selector in the slice1 block.
    state.slice149  =  state.slice149 ^ state.slice46;
    state.slice158  =  state.slice149 &~  state.slice158 ;
    state.slice96  =  state.slice121 & state.slice96;
    state.slice96  =  state.slice164 ^ state.slice96;
    // slice22 is updated here. Earlier reads (the slice82 and slice117 gates and the slice4 AND
    // slice22 term) saw the incoming value, and later reads see this one.
    state.slice22  =  state.slice96 ^ state.slice22;
    state.slice96  =  state.slice118 &~  state.slice22 ;
    state.slice120  =  state.slice89 ^ state.slice120;
    state.slice122  =  state.slice120 ^ state.slice122;
    state.slice101  =  state.slice122 ^ state.slice101;
    // slice52 and slice62 are updated from two branches of the same slice122 value. The next steps
    // combine slice62 with slice49.
    state.slice52  =  state.slice101 ^ state.slice52;
    state.slice153  =  state.slice122 ^ state.slice153;
    state.slice62  =  state.slice153 ^ state.slice62;
    // This and the next step give slice153 = slice49 OR slice62, since x XOR (y AND NOT x) equals
    // x OR y. With slice62 = 1100 and slice49 = 1010: 0100 XOR 1010 = 1110.
    state.slice153  =  state.slice62 &~  state.slice49 ;
    state.slice153  =  state.slice49 ^ state.slice153;
    state.slice122  =  state.slice62 & state.slice49;
    state.slice88  =  state.slice26 | state.slice88;
    state.slice88  =  state.slice129 ^ state.slice88;
    state.slice88  =  state.slice5 &~  state.slice88 ;
    state.slice88  =  state.slice146 ^ state.slice88;
    state.slice70  =  state.slice88 ^ state.slice70;
    // slice39 receives slice70 XOR slice88, where both were built from slice26 and slice5 with a
    // slice61 mask on slice70.
    state.slice39  =  state.slice70 ^ state.slice39;
    state.slice98  =  state.slice26 | state.slice98;
    state.slice98  =  state.slice77 ^ state.slice98;
    state.slice98  =  state.slice5 &~  state.slice98 ;
    state.slice98  =  state.slice104 ^ state.slice98;
    state.slice98  =  state.slice61 &~  state.slice98 ;
    state.slice98  =  state.slice112 ^ state.slice98;
    // Once slice36 is updated, the following lines form the basic two-input combinations of
    // slice36 and slice29. slice112 = slice29 AND NOT (slice36 AND slice29) simplifies to slice29
    // AND NOT slice36, and slice101 = (slice29 OR slice36) AND NOT slice29 simplifies to slice36
    // AND NOT slice29.
    state.slice36  =  state.slice98 ^ state.slice36;
    state.slice98  =  state.slice36 & state.slice29;
    state.slice112  =  state.slice29 &~  state.slice98 ;
    state.slice104  =  state.slice36 &~  state.slice29 ;
    state.slice77  =  state.slice104 &~  state.slice25 ;
    state.slice70  =  state.slice29 &~  state.slice36 ;
    state.slice88  =  state.slice25 & state.slice70;
    state.slice146  =  state.slice36 ^ state.slice29;
    state.slice129  =  state.slice29 | state.slice36;
    state.slice101  =  state.slice129 &~  state.slice29 ;
    // slice139 still holds slice41 AND slice12 from the top of the method. It is extended here by
    // slice26, slice113, slice5, slice103 and slice61, and the result is folded into slice24.
    state.slice139  =  state.slice26 | state.slice139;
    state.slice139  =  state.slice113 ^ state.slice139;
    state.slice139  =  state.slice139 & state.slice5;
    state.slice139  =  state.slice103 ^ state.slice139;
    state.slice139  =  state.slice139 & state.slice61;
    state.slice139  =  state.slice159 ^ state.slice139;
    state.slice24  =  state.slice139 ^ state.slice24;
    state.slice107  =  state.slice46 &~  state.slice107 ;
    state.slice107  =  state.slice19 ^ state.slice107;
    state.slice107  =  state.slice86 | state.slice107;
    // slice111 is gated by slice46 and XORed into slice150 (which holds the slice46-gated slice122
    // value), and that result is folded into slice32. The block that follows works on slice32 with
    // slice61, slice30, slice15, slice0 and slice5.
    state.slice111  =  state.slice46 & state.slice111;
    state.slice111  =  state.slice110 ^ state.slice111;
    state.slice150  =  state.slice111 ^ state.slice150;
    state.slice32  =  state.slice150 ^ state.slice32;
    state.slice150  =  state.slice32 ^ state.slice30;
    state.slice111  =  state.slice150 & state.slice15;
    state.slice111  =  state.slice151 ^ state.slice111;
    state.slice71  =  state.slice111 ^ state.slice71;
    // This block yields slice16, slice48, slice11 and slice54. slice136, slice79 and slice160 are
    // also XORed with new values here, but those serve as intermediate terms read later in the
    // same block.
    state.slice111  =  state.slice32 &~  state.slice61 ;
    state.slice151  =  state.slice61 | state.slice111;
    state.slice151  =  state.slice151 &~  state.slice30 ;
    // This and the next step give slice110 = slice111 AND slice30. With slice111 = 1100 and
    // slice30 = 1010, slice111 AND NOT slice30 = 0100, and 1100 XOR 0100 = 1000.
    state.slice110  =  state.slice111 &~  state.slice30 ;
    state.slice110  =  state.slice111 ^ state.slice110;
    state.slice110  =  state.slice110 & state.slice15;
    state.slice19  =  state.slice111 ^ state.slice30;
    state.slice19  =  state.slice15 & state.slice19;
    state.slice111  =  state.slice30 | state.slice111;
    state.slice139  =  state.slice32 ^ state.slice61;
    state.slice136  =  state.slice139 ^ state.slice136;
    // slice159 is assigned slice32 AND NOT slice30 twice: the first copy feeds slice68 directly,
    // and the second is the start of a longer chain masked by slice15 and slice0.
    state.slice159  =  state.slice32 &~  state.slice30 ;
    state.slice68  =  state.slice159 ^ state.slice68;
    state.slice68  =  state.slice68 &~  state.slice0 ;
    state.slice159  =  state.slice32 &~  state.slice30 ;
    state.slice159  =  state.slice139 ^ state.slice159;
    state.slice159  =  state.slice159 & state.slice15;
    state.slice159  =  state.slice151 ^ state.slice159;
    state.slice159  =  state.slice0 | state.slice159;
    state.slice151  =  state.slice32 | state.slice61;
    state.slice103  =  state.slice15 &~  state.slice151 ;
    state.slice103  =  state.slice150 ^ state.slice103;
    state.slice79  =  state.slice103 ^ state.slice79;
    state.slice151  =  state.slice30 | state.slice151;
    state.slice151  =  state.slice32 ^ state.slice151;
    state.slice103  =  state.slice61 &~  state.slice32 ;
    state.slice150  =  state.slice61 &~  state.slice103 ;
    state.slice150  =  state.slice30 | state.slice150;
    state.slice150  =  state.slice103 ^ state.slice150;
    state.slice150  =  state.slice15 & state.slice150;
    state.slice150  =  state.slice139 ^ state.slice150;
    state.slice160  =  state.slice150 ^ state.slice160;
    state.slice76  =  state.slice103 ^ state.slice76;
    state.slice76  =  state.slice76 &~  state.slice0 ;
    state.slice76  =  state.slice110 ^ state.slice76;
    state.slice76  =  state.slice5 &~  state.slice76 ;
    state.slice76  =  state.slice79 ^ state.slice76;
    // After slice16 is updated, the following products of slice16, slice24 and slice49 are kept
    // for the slice1 block. For instance, slice79 = slice16 AND NOT (slice16 AND NOT slice24)
    // equals slice16 AND slice24.
    state.slice16  =  state.slice76 ^ state.slice16;
    state.slice76  =  state.slice16 &~  state.slice24 ;
    state.slice79  =  state.slice16 &~  state.slice76 ;
    state.slice110  =  state.slice49 | state.slice16;
    state.slice150  =  state.slice16 & state.slice24;
    state.slice139  =  state.slice150 & state.slice49;
    state.slice113  =  state.slice24 | state.slice16;
    state.slice120  =  state.slice24 &~  state.slice16 ;
    state.slice89  =  state.slice120 | state.slice16;
    state.slice164  =  state.slice24 ^ state.slice16;
    state.slice157  =  state.slice49 | state.slice164;
    state.slice103  =  state.slice30 | state.slice103;
    state.slice19  =  state.slice103 ^ state.slice19;
    state.slice142  =  state.slice19 ^ state.slice142;
    state.slice142  =  state.slice5 & state.slice142;
    state.slice142  =  state.slice160 ^ state.slice142;
    state.slice48  =  state.slice142 ^ state.slice48;
    state.slice142  =  state.slice32 & state.slice61;
    state.slice111  =  state.slice142 ^ state.slice111;
    state.slice111  =  state.slice15 | state.slice111;
    state.slice111  =  state.slice128 ^ state.slice111;
    state.slice94  =  state.slice111 ^ state.slice94;
    state.slice94  =  state.slice94 & state.slice5;
    state.slice94  =  state.slice71 ^ state.slice94;
    // slice11 is updated and immediately combined with slice33 and slice25. These products are
    // consumed much later, in the block driven by slice40.
    state.slice11  =  state.slice94 ^ state.slice11;
    state.slice94  =  state.slice11 | state.slice33;
    state.slice94  =  state.slice25 &~  state.slice94 ;
    state.slice71  =  state.slice11 | state.slice25;
    state.slice111  =  state.slice11 | state.slice33;
    state.slice128  =  state.slice33 &~  state.slice11 ;
    // Both lines compute slice128 AND NOT slice25. The first must read slice128 before the second
    // overwrites it, and either order of the two lines yields the same value in each field.
    state.slice160  =  state.slice128 &~  state.slice25 ;
    state.slice128  =  state.slice128 &~  state.slice25 ;
    state.slice19  =  state.slice33 &~  state.slice11 ;
    state.slice142  =  state.slice142 &~  state.slice30 ;
    state.slice103  =  state.slice142 & state.slice15;
    state.slice103  =  state.slice136 ^ state.slice103;
    state.slice68  =  state.slice103 ^ state.slice68;
    state.slice68  =  state.slice5 &~  state.slice68 ;
    state.slice142  =  state.slice15 &~  state.slice142 ;
    state.slice142  =  state.slice151 ^ state.slice142;
    state.slice159  =  state.slice142 ^ state.slice159;
    state.slice68  =  state.slice159 ^ state.slice68;
    state.slice54  =  state.slice68 ^ state.slice54;
    state.slice68  =  state.slice54 &~  state.slice49 ;
    // slice38 receives the slice46-gated slice115 value. The block that follows combines it with
    // slice18, slice8, slice23, slice91, slice92, slice116, slice134, slice57 and slice10, and
    // ends by updating slice35, slice28 and slice1.
    state.slice115  =  state.slice46 &~  state.slice115 ;
    state.slice115  =  state.slice95 ^ state.slice115;
    state.slice107  =  state.slice115 ^ state.slice107;
    state.slice38  =  state.slice107 ^ state.slice38;
    state.slice107  =  state.slice18 &~  state.slice38 ;
    state.slice107  =  state.slice134 ^ state.slice107;
    state.slice107  =  state.slice107 &~  state.slice8 ;
    state.slice162  =  state.slice38 | state.slice162;
    state.slice162  =  state.slice91 ^ state.slice162;
    state.slice162  =  state.slice162 ^ state.slice8;
    state.slice115  =  state.slice92 &~  state.slice38 ;
    state.slice115  =  state.slice116 ^ state.slice115;
    state.slice95  =  state.slice38 | state.slice91;
    state.slice95  =  state.slice18 ^ state.slice95;
    state.slice108  =  state.slice95 ^ state.slice108;
    state.slice95  =  state.slice23 &~  state.slice38 ;
    state.slice95  =  state.slice92 ^ state.slice95;
    state.slice95  =  state.slice95 & state.slice8;
    state.slice159  =  state.slice38 | state.slice23;
    state.slice159  =  state.slice91 ^ state.slice159;
    state.slice159  =  state.slice8 | state.slice159;
    state.slice142  =  state.slice38 | state.slice23;
    state.slice151  =  state.slice116 ^ state.slice38;
    state.slice151  =  state.slice8 &~  state.slice151 ;
    state.slice151  =  state.slice142 ^ state.slice151;
    state.slice151  =  state.slice57 | state.slice151;
    state.slice142  =  state.slice18 &~  state.slice38 ;
    state.slice142  =  state.slice8 | state.slice142;
    // This and the next step give slice103 = slice134 AND slice38. For example, slice134 = 1100
    // and slice38 = 1010 give 0100, then 1100 XOR 0100 = 1000.
    state.slice103  =  state.slice134 &~  state.slice38 ;
    state.slice103  =  state.slice134 ^ state.slice103;
    state.slice126  =  state.slice103 ^ state.slice126;
    state.slice126  =  state.slice57 | state.slice126;
    state.slice107  =  state.slice103 ^ state.slice107;
    state.slice107  =  state.slice57 | state.slice107;
    state.slice95  =  state.slice103 ^ state.slice95;
    state.slice95  =  state.slice95 &~  state.slice57 ;
    state.slice95  =  state.slice38 ^ state.slice95;
    state.slice95  =  state.slice10 &~  state.slice95 ;
    state.slice161  =  state.slice103 ^ state.slice161;
    state.slice103  =  state.slice8 | state.slice38;
    state.slice151  =  state.slice103 ^ state.slice151;
    state.slice151  =  state.slice10 &~  state.slice151 ;
    state.slice103  =  state.slice116 &~  state.slice38 ;
    state.slice103  =  state.slice23 ^ state.slice103;
    state.slice103  =  state.slice103 & state.slice8;
    state.slice103  =  state.slice23 ^ state.slice103;
    state.slice103  =  state.slice57 | state.slice103;
    state.slice136  =  state.slice38 | state.slice91;
    state.slice134  =  state.slice134 &~  state.slice38 ;
    state.slice134  =  state.slice92 ^ state.slice134;
    state.slice75  =  state.slice134 ^ state.slice75;
    state.slice75  =  state.slice75 &~  state.slice57 ;
    state.slice75  =  state.slice162 ^ state.slice75;
    state.slice162  =  state.slice125 &~  state.slice38 ;
    state.slice162  =  state.slice18 ^ state.slice162;
    state.slice162  =  state.slice162 & state.slice8;
    state.slice162  =  state.slice136 ^ state.slice162;
    state.slice126  =  state.slice162 ^ state.slice126;
    // slice116 and slice91 are read with their incoming values (slice116 in three earlier gates,
    // slice91 in four) before these lines overwrite them. The overwrite must stay after those
    // reads.
    state.slice116  =  state.slice116 &~  state.slice38 ;
    state.slice116  =  state.slice91 ^ state.slice116;
    state.slice91  =  state.slice8 &~  state.slice116 ;
    state.slice91  =  state.slice115 ^ state.slice91;
    state.slice103  =  state.slice91 ^ state.slice103;
    state.slice151  =  state.slice103 ^ state.slice151;
    state.slice35  =  state.slice151 ^ state.slice35;
    state.slice142  =  state.slice116 ^ state.slice142;
    state.slice107  =  state.slice142 ^ state.slice107;
    state.slice95  =  state.slice107 ^ state.slice95;
    state.slice28  =  state.slice95 ^ state.slice28;
    state.slice163  =  state.slice38 | state.slice163;
    state.slice163  =  state.slice125 ^ state.slice163;
    state.slice159  =  state.slice163 ^ state.slice159;
    state.slice159  =  state.slice159 &~  state.slice57 ;
    state.slice159  =  state.slice161 ^ state.slice159;
    state.slice159  =  state.slice10 &~  state.slice159 ;
    state.slice159  =  state.slice126 ^ state.slice159;
    // slice1 is updated, and the long run that follows mixes it with slice3, slice135, slice149,
    // slice16 and slice49. It prepares operands (slice140, slice89, slice95, slice93, slice151,
    // slice157, slice76, slice120, slice161, slice164, slice110) that are later masked by slice9
    // or slice31.
    state.slice1  =  state.slice159 ^ state.slice1;
    state.slice159  =  state.slice3 | state.slice1;
    state.slice93  =  state.slice159 ^ state.slice93;
    state.slice158  =  state.slice93 ^ state.slice158;
    state.slice158  =  state.slice16 &~  state.slice158 ;
    state.slice159  =  state.slice135 | state.slice159;
    state.slice159  =  state.slice149 | state.slice159;
    state.slice89  =  state.slice1 & state.slice89;
    state.slice89  =  state.slice16 ^ state.slice89;
    state.slice126  =  state.slice135 | state.slice1;
    // slice120 here still holds slice24 AND NOT slice16 from the slice16 products, so slice161
    // becomes slice1 AND slice24 AND NOT slice16.
    state.slice161  =  state.slice1 & state.slice120;
    state.slice125  =  state.slice3 ^ state.slice1;
    state.slice95  =  state.slice149 | state.slice125;
    state.slice107  =  state.slice125 &~  state.slice135 ;
    state.slice107  =  state.slice3 ^ state.slice107;
    state.slice142  =  state.slice125 ^ state.slice135;
    state.slice116  =  state.slice125 &~  state.slice135 ;
    state.slice151  =  state.slice1 & state.slice16;
    state.slice151  =  state.slice49 | state.slice151;
    state.slice151  =  state.slice89 ^ state.slice151;
    state.slice89  =  state.slice3 &~  state.slice1 ;
    state.slice103  =  state.slice89 &~  state.slice135 ;
    state.slice103  =  state.slice103 &~  state.slice149 ;
    state.slice159  =  state.slice89 ^ state.slice159;
    state.slice159  =  state.slice16 &~  state.slice159 ;
    state.slice91  =  state.slice89 | state.slice1;
    state.slice115  =  state.slice91 ^ state.slice135;
    state.slice103  =  state.slice115 ^ state.slice103;
    state.slice89  =  state.slice89 &~  state.slice149 ;
    state.slice89  =  state.slice93 ^ state.slice89;
    state.slice89  =  state.slice16 & state.slice89;
    state.slice89  =  state.slice103 ^ state.slice89;
    state.slice103  =  state.slice1 & state.slice3;
    state.slice93  =  state.slice103 &~  state.slice149 ;
    state.slice93  =  state.slice107 ^ state.slice93;
    state.slice93  =  state.slice16 &~  state.slice93 ;
    state.slice115  =  state.slice103 &~  state.slice135 ;
    state.slice115  =  state.slice103 ^ state.slice115;
    state.slice95  =  state.slice115 ^ state.slice95;
    state.slice95  =  state.slice16 &~  state.slice95 ;
    state.slice115  =  state.slice115 &~  state.slice149 ;
    state.slice115  =  state.slice126 ^ state.slice115;
    state.slice93  =  state.slice115 ^ state.slice93;
    state.slice103  =  state.slice149 | state.slice103;
    state.slice103  =  state.slice142 ^ state.slice103;
    state.slice159  =  state.slice103 ^ state.slice159;
    state.slice103  =  state.slice164 ^ state.slice1;
    state.slice142  =  state.slice1 &~  state.slice120 ;
    state.slice142  =  state.slice150 ^ state.slice142;
    state.slice115  =  state.slice1 & state.slice150;
    state.slice157  =  state.slice115 ^ state.slice157;
    // slice115, slice162, slice136, slice140 and slice107 are each reassigned in quick succession.
    // Each step reads the value left by the step before, so the lines in this run cannot be
    // reordered.
    state.slice115  =  state.slice1 &~  state.slice135 ;
    state.slice140  =  state.slice1 ^ state.slice140;
    state.slice126  =  state.slice149 &~  state.slice140 ;
    state.slice126  =  state.slice107 ^ state.slice126;
    state.slice95  =  state.slice126 ^ state.slice95;
    state.slice126  =  state.slice1 &~  state.slice164 ;
    state.slice126  =  state.slice164 ^ state.slice126;
    state.slice113  =  state.slice1 &~  state.slice113 ;
    state.slice113  =  state.slice120 ^ state.slice113;
    state.slice107  =  state.slice1 &~  state.slice3 ;
    state.slice162  =  state.slice1 &~  state.slice107 ;
    state.slice136  =  state.slice135 | state.slice162;
    state.slice136  =  state.slice125 ^ state.slice136;
    state.slice136  =  state.slice136 &~  state.slice149 ;
    state.slice136  =  state.slice140 ^ state.slice136;
    state.slice158  =  state.slice136 ^ state.slice158;
    state.slice116  =  state.slice162 ^ state.slice116;
    state.slice115  =  state.slice162 ^ state.slice115;
    state.slice162  =  state.slice107 &~  state.slice135 ;
    state.slice162  =  state.slice107 ^ state.slice162;
    state.slice136  =  state.slice16 &~  state.slice162 ;
    state.slice140  =  state.slice135 | state.slice107;
    state.slice140  =  state.slice107 ^ state.slice140;
    state.slice140  =  state.slice149 &~  state.slice140 ;
    state.slice140  =  state.slice125 ^ state.slice140;
    state.slice136  =  state.slice140 ^ state.slice136;
    state.slice140  =  state.slice149 | state.slice107;
    state.slice140  =  state.slice115 ^ state.slice140;
    state.slice140  =  state.slice16 & state.slice140;
    state.slice140  =  state.slice162 ^ state.slice140;
    state.slice107  =  state.slice135 | state.slice107;
    state.slice107  =  state.slice91 ^ state.slice107;
    state.slice107  =  state.slice149 | state.slice107;
    state.slice107  =  state.slice116 ^ state.slice107;
    state.slice107  =  state.slice107 ^ state.slice16;
    state.slice116  =  state.slice1 &~  state.slice76 ;
    state.slice116  =  state.slice79 ^ state.slice116;
    state.slice91  =  state.slice49 | state.slice116;
    state.slice91  =  state.slice113 ^ state.slice91;
    state.slice116  =  state.slice49 | state.slice116;
    state.slice116  =  state.slice76 ^ state.slice116;
    state.slice113  =  state.slice1 &~  state.slice16 ;
    state.slice113  =  state.slice120 ^ state.slice113;
    state.slice113  =  state.slice49 | state.slice113;
    state.slice113  =  state.slice142 ^ state.slice113;
    state.slice79  =  state.slice1 &~  state.slice79 ;
    state.slice79  =  state.slice164 ^ state.slice79;
    state.slice79  =  state.slice49 | state.slice79;
    state.slice79  =  state.slice161 ^ state.slice79;
    state.slice161  =  state.slice1 &~  state.slice16 ;
    state.slice161  =  state.slice16 ^ state.slice161;
    state.slice164  =  state.slice161 &~  state.slice49 ;
    state.slice164  =  state.slice1 ^ state.slice164;
    state.slice161  =  state.slice49 | state.slice161;
    state.slice76  =  state.slice1 & state.slice76;
    state.slice76  =  state.slice16 ^ state.slice76;
    state.slice161  =  state.slice76 ^ state.slice161;
    state.slice142  =  state.slice49 | state.slice76;
    state.slice142  =  state.slice103 ^ state.slice142;
    state.slice120  =  state.slice1 &~  state.slice16 ;
    state.slice120  =  state.slice49 | state.slice120;
    state.slice120  =  state.slice126 ^ state.slice120;
    state.slice150  =  state.slice1 & state.slice150;
    state.slice150  =  state.slice24 ^ state.slice150;
    state.slice150  =  state.slice49 & state.slice150;
    state.slice150  =  state.slice103 ^ state.slice150;
    // slice87 is built from slice163, slice57, slice108, slice10 and slice75 and folded into
    // slice40. The lines after it form products of slice40, slice33, slice11 and slice25 that feed
    // the slice60 block.
    state.slice87  =  state.slice163 ^ state.slice87;
    state.slice87  =  state.slice57 | state.slice87;
    state.slice87  =  state.slice108 ^ state.slice87;
    state.slice87  =  state.slice87 & state.slice10;
    state.slice87  =  state.slice75 ^ state.slice87;
    state.slice40  =  state.slice87 ^ state.slice40;
    state.slice87  =  state.slice40 &~  state.slice33 ;
    state.slice75  =  state.slice33 &~  state.slice40 ;
    state.slice108  =  state.slice75 &~  state.slice11 ;
    state.slice108  =  state.slice75 ^ state.slice108;
    state.slice108  =  state.slice108 &~  state.slice25 ;
    state.slice75  =  state.slice75 &~  state.slice11 ;
    state.slice75  =  state.slice87 ^ state.slice75;
    state.slice163  =  state.slice75 &~  state.slice25 ;
    state.slice75  =  state.slice75 &~  state.slice25 ;
    // slice103 holds slice40 XOR slice33, and slice162 holds slice40 AND slice33. slice115 =
    // slice33 AND NOT slice162 then simplifies to slice33 AND NOT slice40.
    state.slice103  =  state.slice40 ^ state.slice33;
    state.slice126  =  state.slice103 &~  state.slice11 ;
    state.slice162  =  state.slice40 & state.slice33;
    state.slice115  =  state.slice33 &~  state.slice162 ;
    state.slice71  =  state.slice115 ^ state.slice71;
    state.slice125  =  state.slice11 | state.slice115;
    state.slice125  =  state.slice87 ^ state.slice125;
    state.slice125  =  state.slice125 ^ state.slice25;
    state.slice111  =  state.slice115 ^ state.slice111;
    state.slice134  =  state.slice111 &~  state.slice25 ;
    state.slice75  =  state.slice111 ^ state.slice75;
    state.slice19  =  state.slice162 ^ state.slice19;
    state.slice160  =  state.slice19 ^ state.slice160;
    state.slice92  =  state.slice162 &~  state.slice11 ;
    state.slice92  =  state.slice92 &~  state.slice25 ;
    state.slice92  =  state.slice115 ^ state.slice92;
    state.slice115  =  state.slice11 | state.slice162;
    state.slice67  =  state.slice33 | state.slice40;
    state.slice114  =  state.slice67 &~  state.slice11 ;
    state.slice123  =  state.slice11 | state.slice67;
    state.slice123  =  state.slice67 ^ state.slice123;
    state.slice123  =  state.slice123 ^ state.slice25;
    state.slice59  =  state.slice11 | state.slice67;
    state.slice59  =  state.slice87 ^ state.slice59;
    // slice72 finally consumes the slice33 OR slice25 value stored long before, XORed with the
    // slice59 term built just above.
    state.slice72  =  state.slice59 ^ state.slice72;
    state.slice59  =  state.slice67 &~  state.slice11 ;
    state.slice59  =  state.slice162 ^ state.slice59;
    state.slice59  =  state.slice59 &~  state.slice25 ;
    state.slice87  =  state.slice67 &~  state.slice33 ;
    state.slice163  =  state.slice87 ^ state.slice163;
    state.slice126  =  state.slice87 ^ state.slice126;
    state.slice128  =  state.slice126 ^ state.slice128;
    state.slice126  =  state.slice25 &~  state.slice126 ;
    state.slice126  =  state.slice111 ^ state.slice126;
    state.slice111  =  state.slice11 | state.slice87;
    state.slice111  =  state.slice162 ^ state.slice111;
    state.slice134  =  state.slice111 ^ state.slice134;
    state.slice114  =  state.slice87 ^ state.slice114;
    state.slice114  =  state.slice25 | state.slice114;
    state.slice114  =  state.slice19 ^ state.slice114;
    state.slice67  =  state.slice11 | state.slice67;
    state.slice67  =  state.slice103 ^ state.slice67;
    state.slice59  =  state.slice67 ^ state.slice59;
    // slice46 ends its role as the shared mask and is rebuilt from slice78 and slice69. Through
    // slice86 it updates slice20, which then drives products with slice51, slice2, slice17,
    // slice42 and slice63.
    state.slice46  =  state.slice78 & state.slice46;
    state.slice46  =  state.slice69 ^ state.slice46;
    state.slice86  =  state.slice46 | state.slice86;
    state.slice86  =  state.slice131 ^ state.slice86;
    state.slice20  =  state.slice86 ^ state.slice20;
    state.slice86  =  state.slice51 & state.slice20;
    state.slice131  =  state.slice51 &~  state.slice86 ;
    state.slice131  =  state.slice2 | state.slice131;
    state.slice131  =  state.slice17 & state.slice131;
    state.slice73  =  state.slice86 ^ state.slice73;
    state.slice73  =  state.slice17 &~  state.slice73 ;
    state.slice133  =  state.slice73 ^ state.slice133;
    state.slice133  =  state.slice63 | state.slice133;
    state.slice73  =  state.slice86 &~  state.slice2 ;
    state.slice73  =  state.slice86 ^ state.slice73;
    state.slice86  =  state.slice17 & state.slice73;
    state.slice73  =  state.slice17 &~  state.slice73 ;
    // slice46 is now scratch, holding slice20 XOR slice51. slice69 and slice78 both start as
    // slice2 OR slice46, and slice78 is then reduced to slice2 AND NOT slice46 by the XOR with
    // slice46.
    state.slice46  =  state.slice20 ^ state.slice51;
    state.slice69  =  state.slice2 | state.slice46;
    state.slice78  =  state.slice2 | state.slice46;
    state.slice78  =  state.slice46 ^ state.slice78;
    state.slice78  =  state.slice17 &~  state.slice78 ;
    state.slice67  =  state.slice46 &~  state.slice2 ;
    state.slice67  =  state.slice46 ^ state.slice67;
    state.slice86  =  state.slice67 ^ state.slice86;
    state.slice131  =  state.slice67 ^ state.slice131;
    state.slice85  =  state.slice46 ^ state.slice85;
    state.slice78  =  state.slice85 ^ state.slice78;
    state.slice78  =  state.slice42 | state.slice78;
    state.slice78  =  state.slice131 ^ state.slice78;
    state.slice78  =  state.slice63 | state.slice78;
    state.slice131  =  state.slice17 & state.slice85;
    state.slice85  =  state.slice85 &~  state.slice17 ;
    state.slice46  =  state.slice2 | state.slice46;
    state.slice46  =  state.slice20 ^ state.slice46;
    state.slice67  =  state.slice20 &~  state.slice51 ;
    state.slice67  =  state.slice67 ^ state.slice2;
    state.slice85  =  state.slice67 ^ state.slice85;
    state.slice103  =  state.slice2 | state.slice20;
    state.slice103  =  state.slice17 &~  state.slice103 ;
    state.slice103  =  state.slice46 ^ state.slice103;
    state.slice103  =  state.slice103 &~  state.slice42 ;
    state.slice46  =  state.slice20 | state.slice51;
    state.slice19  =  state.slice17 & state.slice46;
    state.slice19  =  state.slice67 ^ state.slice19;
    state.slice103  =  state.slice19 ^ state.slice103;
    state.slice46  =  state.slice46 &~  state.slice51 ;
    state.slice131  =  state.slice46 ^ state.slice131;
    state.slice131  =  state.slice42 | state.slice131;
    state.slice131  =  state.slice86 ^ state.slice131;
    state.slice131  =  state.slice63 & state.slice131;
    // slice60 is updated and used as a mask over the values prepared from slice40, slice33 and
    // slice11. The results are folded into slice18, slice0 and slice44.
    state.slice65  =  state.slice20 | state.slice65;
    state.slice65  =  state.slice97 ^ state.slice65;
    state.slice60  =  state.slice65 ^ state.slice60;
    state.slice65  =  state.slice28 | state.slice60;
    state.slice128  =  state.slice60 &~  state.slice128 ;
    state.slice128  =  state.slice75 ^ state.slice128;
    state.slice71  =  state.slice60 & state.slice71;
    state.slice71  =  state.slice108 ^ state.slice71;
    state.slice71  =  state.slice71 | state.slice52;
    state.slice108  =  state.slice60 &~  state.slice39 ;
    state.slice75  =  state.slice39 | state.slice108;
    state.slice94  =  state.slice60 &~  state.slice94 ;
    state.slice94  =  state.slice134 ^ state.slice94;
    state.slice115  =  state.slice60 &~  state.slice115 ;
    state.slice115  =  state.slice163 ^ state.slice115;
    state.slice115  =  state.slice52 | state.slice115;
    state.slice163  =  state.slice39 | state.slice60;
    state.slice92  =  state.slice60 & state.slice92;
    state.slice92  =  state.slice125 ^ state.slice92;
    state.slice71  =  state.slice92 ^ state.slice71;
    // slice18 changes here. The slice57 block near the top read its incoming value, and later
    // reads see the new one.
    state.slice18  =  state.slice71 ^ state.slice18;
    state.slice59  =  state.slice60 &~  state.slice59 ;
    state.slice59  =  state.slice126 ^ state.slice59;
    state.slice115  =  state.slice59 ^ state.slice115;
    state.slice115  =  state.slice115 ^ state.slice51;
    state.slice59  =  state.slice60 & state.slice39;
    state.slice126  =  state.slice39 &~  state.slice60 ;
    state.slice71  =  state.slice28 &~  state.slice126 ;
    state.slice92  =  state.slice39 &~  state.slice126 ;
    state.slice72  =  state.slice60 & state.slice72;
    state.slice72  =  state.slice123 ^ state.slice72;
    state.slice72  =  state.slice52 | state.slice72;
    state.slice72  =  state.slice94 ^ state.slice72;
    state.slice0  =  state.slice72 ^ state.slice0;
    state.slice160  =  state.slice60 & state.slice160;
    state.slice160  =  state.slice114 ^ state.slice160;
    state.slice160  =  state.slice160 &~  state.slice52 ;
    state.slice160  =  state.slice128 ^ state.slice160;
    state.slice44  =  state.slice160 ^ state.slice44;
    state.slice160  =  state.slice60 ^ state.slice39;
    state.slice127  =  state.slice20 | state.slice127;
    state.slice127  =  state.slice80 ^ state.slice127;
    // slice14 receives slice80 XOR (slice20 OR slice127). slice127 is then reused as scratch for
    // the slice73 and slice80 terms, which are built from slice20, slice2, slice51, slice17 and
    // slice42.
    state.slice14  =  state.slice127 ^ state.slice14;
    state.slice127  =  state.slice20 &~  state.slice2 ;
    state.slice127  =  state.slice51 ^ state.slice127;
    state.slice73  =  state.slice127 ^ state.slice73;
    state.slice127  =  state.slice2 | state.slice20;
    state.slice127  =  state.slice20 ^ state.slice127;
    state.slice80  =  state.slice17 &~  state.slice127 ;
    state.slice80  =  state.slice69 ^ state.slice80;
    state.slice80  =  state.slice42 | state.slice80;
    state.slice137  =  state.slice20 | state.slice137;
    state.slice137  =  state.slice152 ^ state.slice137;
    // slice9 is updated and masks six operands prepared in the slice1 block. The masked results
    // are folded into slice34, slice10, slice15 and slice84, followed by products of slice44 with
    // slice10 and with slice84.
    state.slice9  =  state.slice137 ^ state.slice9;
    state.slice151  =  state.slice9 & state.slice151;
    state.slice151  =  state.slice116 ^ state.slice151;
    state.slice151  =  state.slice62 & state.slice151;
    state.slice157  =  state.slice9 & state.slice157;
    state.slice157  =  state.slice79 ^ state.slice157;
    state.slice157  =  state.slice157 | state.slice62;
    state.slice76  =  state.slice9 & state.slice76;
    state.slice76  =  state.slice139 ^ state.slice76;
    state.slice76  =  state.slice62 | state.slice76;
    state.slice120  =  state.slice9 & state.slice120;
    state.slice120  =  state.slice91 ^ state.slice120;
    state.slice120  =  state.slice120 &~  state.slice62 ;
    state.slice161  =  state.slice9 & state.slice161;
    state.slice161  =  state.slice113 ^ state.slice161;
    state.slice76  =  state.slice161 ^ state.slice76;
    state.slice34  =  state.slice76 ^ state.slice34;
    state.slice164  =  state.slice9 &~  state.slice164 ;
    state.slice164  =  state.slice142 ^ state.slice164;
    state.slice157  =  state.slice164 ^ state.slice157;
    state.slice10  =  state.slice157 ^ state.slice10;
    state.slice157  =  state.slice44 &~  state.slice10 ;
    state.slice157  =  state.slice44 ^ state.slice157;
    state.slice142  =  state.slice10 | state.slice44;
    state.slice76  =  state.slice44 ^ state.slice10;
    state.slice161  =  state.slice44 &~  state.slice10 ;
    state.slice151  =  state.slice164 ^ state.slice151;
    state.slice15  =  state.slice151 ^ state.slice15;
    state.slice110  =  state.slice9 & state.slice110;
    state.slice110  =  state.slice150 ^ state.slice110;
    state.slice120  =  state.slice110 ^ state.slice120;
    state.slice84  =  state.slice120 ^ state.slice84;
    state.slice120  =  state.slice44 | state.slice84;
    state.slice110  =  state.slice44 &~  state.slice84 ;
    state.slice64  =  state.slice64 &~  state.slice20 ;
    state.slice64  =  state.slice145 ^ state.slice64;
    // slice58 is updated from slice145 and the gated slice64. The products with slice35, slice22
    // and slice48 that follow are held until slice4 is updated.
    state.slice58  =  state.slice64 ^ state.slice58;
    state.slice64  =  state.slice35 & state.slice58;
    state.slice145  =  state.slice22 ^ state.slice58;
    state.slice150  =  state.slice35 & state.slice145;
    state.slice151  =  state.slice22 &~  state.slice58 ;
    state.slice164  =  state.slice58 | state.slice151;
    state.slice113  =  state.slice22 | state.slice58;
    state.slice91  =  state.slice58 &~  state.slice22 ;
    state.slice139  =  state.slice58 &~  state.slice91 ;
    state.slice79  =  state.slice48 &~  state.slice91 ;
    state.slice116  =  state.slice20 &~  state.slice2 ;
    state.slice137  =  state.slice116 &~  state.slice17 ;
    state.slice137  =  state.slice42 | state.slice137;
    state.slice137  =  state.slice85 ^ state.slice137;
    state.slice133  =  state.slice137 ^ state.slice133;
    // slice31 receives the slice133 chain and masks slice140, slice89, slice95 and slice93. The
    // results update slice32, slice26 and slice38, and the XOR with slice20 into slice89 is a
    // further intermediate term.
    state.slice31  =  state.slice133 ^ state.slice31;
    state.slice140  =  state.slice31 &~  state.slice140 ;
    state.slice140  =  state.slice136 ^ state.slice140;
    state.slice32  =  state.slice140 ^ state.slice32;
    state.slice140  =  state.slice32 &~  state.slice0 ;
    state.slice136  =  state.slice15 | state.slice32;
    state.slice133  =  state.slice32 & state.slice0;
    state.slice89  =  state.slice31 &~  state.slice89 ;
    state.slice89  =  state.slice158 ^ state.slice89;
    state.slice89  =  state.slice89 ^ state.slice20;
    state.slice158  =  state.slice89 & state.slice115;
    state.slice95  =  state.slice31 &~  state.slice95 ;
    state.slice95  =  state.slice107 ^ state.slice95;
    state.slice26  =  state.slice95 ^ state.slice26;
    state.slice95  =  state.slice26 &~  state.slice44 ;
    state.slice107  =  state.slice44 | state.slice26;
    state.slice93  =  state.slice31 & state.slice93;
    state.slice93  =  state.slice159 ^ state.slice93;
    state.slice38  =  state.slice93 ^ state.slice38;
    state.slice93  =  state.slice38 &~  state.slice10 ;
    state.slice159  =  state.slice10 | state.slice38;
    state.slice116  =  state.slice17 & state.slice116;
    state.slice116  =  state.slice127 ^ state.slice116;
    state.slice116  =  state.slice42 | state.slice116;
    state.slice116  =  state.slice73 ^ state.slice116;
    state.slice131  =  state.slice116 ^ state.slice131;
    // slice4 receives slice131 XOR (slice4's earlier value), and the many products of slice4 with
    // slice22, slice58, slice35, slice91, slice135 and slice3 below build the terms for slice5,
    // slice21, slice57, slice45 and slice30.
    state.slice4  =  state.slice131 ^ state.slice4;
    state.slice131  =  state.slice4 &~  state.slice113 ;
    state.slice131  =  state.slice35 & state.slice131;
    state.slice73  =  state.slice4 &~  state.slice58 ;
    state.slice73  =  state.slice35 | state.slice73;
    state.slice113  =  state.slice113 ^ state.slice4;
    state.slice131  =  state.slice113 ^ state.slice131;
    state.slice127  =  state.slice4 & state.slice22;
    state.slice127  =  state.slice58 ^ state.slice127;
    state.slice127  =  state.slice35 & state.slice127;
    state.slice137  =  state.slice4 &~  state.slice91 ;
    state.slice137  =  state.slice151 ^ state.slice137;
    state.slice85  =  state.slice35 & state.slice137;
    state.slice85  =  state.slice139 ^ state.slice85;
    state.slice152  =  state.slice4 & state.slice164;
    state.slice152  =  state.slice22 ^ state.slice152;
    state.slice64  =  state.slice152 ^ state.slice64;
    state.slice64  =  state.slice48 & state.slice64;
    state.slice152  =  state.slice135 | state.slice4;
    state.slice69  =  state.slice3 | state.slice152;
    state.slice152  =  state.slice3 | state.slice152;
    state.slice152  =  state.slice4 ^ state.slice152;
    state.slice128  =  state.slice4 &~  state.slice22 ;
    state.slice128  =  state.slice145 ^ state.slice128;
    state.slice114  =  state.slice35 & state.slice128;
    state.slice128  =  state.slice128 &~  state.slice35 ;
    state.slice72  =  state.slice4 &~  state.slice139 ;
    state.slice72  =  state.slice58 ^ state.slice72;
    state.slice94  =  state.slice4 & state.slice135;
    state.slice123  =  state.slice94 &~  state.slice22 ;
    state.slice123  =  state.slice118 ^ state.slice123;
    state.slice123  =  state.slice123 &~  state.slice105 ;
    state.slice125  =  state.slice94 &~  state.slice3 ;
    state.slice134  =  state.slice94 ^ state.slice3;
    state.slice134  =  state.slice134 | state.slice22;
    state.slice134  =  state.slice94 ^ state.slice134;
    state.slice134  =  state.slice105 | state.slice134;
    state.slice97  =  state.slice4 &~  state.slice91 ;
    state.slice97  =  state.slice91 ^ state.slice97;
    state.slice97  =  state.slice97 &~  state.slice35 ;
    state.slice97  =  state.slice137 ^ state.slice97;
    state.slice79  =  state.slice97 ^ state.slice79;
    state.slice97  =  state.slice135 ^ state.slice4;
    state.slice69  =  state.slice97 ^ state.slice69;
    state.slice137  =  state.slice22 & state.slice69;
    state.slice137  =  state.slice105 | state.slice137;
    state.slice69  =  state.slice22 &~  state.slice69 ;
    state.slice86  =  state.slice3 | state.slice97;
    state.slice46  =  state.slice86 | state.slice22;
    state.slice46  =  state.slice152 ^ state.slice46;
    state.slice134  =  state.slice46 ^ state.slice134;
    state.slice134  =  state.slice14 & state.slice134;
    state.slice86  =  state.slice86 &~  state.slice22 ;
    state.slice46  =  state.slice4 &~  state.slice135 ;
    state.slice96  =  state.slice46 ^ state.slice96;
    state.slice96  =  state.slice96 &~  state.slice105 ;
    state.slice152  =  state.slice46 ^ state.slice3;
    state.slice46  =  state.slice4 &~  state.slice46 ;
    state.slice46  =  state.slice3 | state.slice46;
    state.slice46  =  state.slice94 ^ state.slice46;
    state.slice46  =  state.slice22 &~  state.slice46 ;
    state.slice46  =  state.slice97 ^ state.slice46;
    state.slice19  =  state.slice4 & state.slice91;
    state.slice19  =  state.slice91 ^ state.slice19;
    state.slice19  =  state.slice35 &~  state.slice19 ;
    state.slice19  =  state.slice113 ^ state.slice19;
    state.slice64  =  state.slice19 ^ state.slice64;
    state.slice19  =  state.slice4 &~  state.slice22 ;
    state.slice19  =  state.slice58 ^ state.slice19;
    state.slice128  =  state.slice19 ^ state.slice128;
    state.slice128  =  state.slice48 &~  state.slice128 ;
    state.slice113  =  state.slice35 &~  state.slice19 ;
    state.slice113  =  state.slice72 ^ state.slice113;
    state.slice113  =  state.slice48 & state.slice113;
    state.slice72  =  state.slice4 &~  state.slice145 ;
    state.slice72  =  state.slice145 ^ state.slice72;
    state.slice150  =  state.slice72 ^ state.slice150;
    state.slice150  =  state.slice48 &~  state.slice150 ;
    state.slice150  =  state.slice85 ^ state.slice150;
    state.slice150  =  state.slice36 | state.slice150;
    state.slice72  =  state.slice35 &~  state.slice72 ;
    state.slice85  =  state.slice4 &~  state.slice151 ;
    state.slice85  =  state.slice145 ^ state.slice85;
    state.slice85  =  state.slice35 | state.slice85;
    state.slice85  =  state.slice19 ^ state.slice85;
    state.slice113  =  state.slice85 ^ state.slice113;
    state.slice150  =  state.slice113 ^ state.slice150;
    // This is the second update of slice5 in the method. Every read of slice5 in between saw the
    // value set by the first update.
    state.slice5  =  state.slice150 ^ state.slice5;
    state.slice136  =  state.slice5 & state.slice136;
    state.slice150  =  state.slice4 &~  state.slice22 ;
    state.slice150  =  state.slice139 ^ state.slice150;
    state.slice139  =  state.slice35 &~  state.slice150 ;
    state.slice139  =  state.slice150 ^ state.slice139;
    state.slice150  =  state.slice4 & state.slice58;
    state.slice150  =  state.slice145 ^ state.slice150;
    state.slice145  =  state.slice35 & state.slice150;
    state.slice145  =  state.slice22 ^ state.slice145;
    state.slice145  =  state.slice48 & state.slice145;
    state.slice145  =  state.slice127 ^ state.slice145;
    state.slice145  =  state.slice36 | state.slice145;
    state.slice73  =  state.slice150 ^ state.slice73;
    state.slice128  =  state.slice73 ^ state.slice128;
    state.slice145  =  state.slice128 ^ state.slice145;
    // slice21 is updated, and the products with slice26, slice44 and slice84 that follow refresh
    // slice107, slice73, slice85, slice110, slice95, slice145 and slice120.
    state.slice21  =  state.slice145 ^ state.slice21;
    state.slice145  =  state.slice26 &~  state.slice21 ;
    state.slice128  =  state.slice26 &~  state.slice145 ;
    state.slice107  =  state.slice145 ^ state.slice107;
    state.slice107  =  state.slice107 &~  state.slice84 ;
    state.slice107  =  state.slice21 ^ state.slice107;
    state.slice73  =  state.slice44 | state.slice145;
    state.slice73  =  state.slice26 ^ state.slice73;
    state.slice73  =  state.slice84 | state.slice73;
    state.slice150  =  state.slice44 | state.slice145;
    state.slice127  =  state.slice145 &~  state.slice44 ;
    state.slice113  =  state.slice21 &~  state.slice26 ;
    state.slice85  =  state.slice44 | state.slice113;
    state.slice19  =  state.slice44 | state.slice113;
    state.slice19  =  state.slice128 ^ state.slice19;
    state.slice128  =  state.slice26 | state.slice113;
    state.slice85  =  state.slice128 ^ state.slice85;
    state.slice85  =  state.slice84 | state.slice85;
    state.slice128  =  state.slice128 &~  state.slice44 ;
    state.slice128  =  state.slice21 ^ state.slice128;
    state.slice85  =  state.slice128 ^ state.slice85;
    state.slice113  =  state.slice113 &~  state.slice44 ;
    state.slice113  =  state.slice145 ^ state.slice113;
    state.slice110  =  state.slice113 ^ state.slice110;
    state.slice113  =  state.slice26 | state.slice21;
    state.slice95  =  state.slice113 ^ state.slice95;
    state.slice113  =  state.slice84 &~  state.slice95 ;
    state.slice113  =  state.slice21 ^ state.slice113;
    state.slice73  =  state.slice95 ^ state.slice73;
    state.slice95  =  state.slice21 ^ state.slice44;
    state.slice145  =  state.slice95 | state.slice84;
    state.slice145  =  state.slice127 ^ state.slice145;
    state.slice95  =  state.slice95 | state.slice84;
    state.slice95  =  state.slice19 ^ state.slice95;
    state.slice19  =  state.slice21 ^ state.slice26;
    state.slice150  =  state.slice19 ^ state.slice150;
    state.slice120  =  state.slice150 ^ state.slice120;
    state.slice150  =  state.slice4 & state.slice164;
    state.slice72  =  state.slice150 ^ state.slice72;
    state.slice72  =  state.slice48 & state.slice72;
    state.slice72  =  state.slice131 ^ state.slice72;
    state.slice72  =  state.slice72 &~  state.slice36 ;
    state.slice72  =  state.slice79 ^ state.slice72;
    // This is the second update of slice57. slice72, slice79, slice131, slice150 and slice128 then
    // take its products with slice34 and slice18, and several of them share the same slice57 AND
    // slice34 value.
    state.slice57  =  state.slice72 ^ state.slice57;
    state.slice72  =  state.slice57 &~  state.slice34 ;
    state.slice79  =  state.slice57 &~  state.slice34 ;
    state.slice131  =  state.slice57 & state.slice34;
    state.slice150  =  state.slice57 & state.slice34;
    state.slice19  =  state.slice57 & state.slice18;
    state.slice127  =  state.slice34 ^ state.slice57;
    state.slice127  =  state.slice18 & state.slice127;
    state.slice128  =  state.slice57 & state.slice34;
    state.slice164  =  state.slice4 & state.slice164;
    state.slice164  =  state.slice151 ^ state.slice164;
    state.slice114  =  state.slice164 ^ state.slice114;
    state.slice114  =  state.slice48 &~  state.slice114 ;
    state.slice114  =  state.slice139 ^ state.slice114;
    state.slice114  =  state.slice114 &~  state.slice36 ;
    state.slice114  =  state.slice64 ^ state.slice114;
    // slice45 receives the last term built from slice4. slice64 is then rebuilt as (slice135 AND
    // NOT slice4) OR slice4, which equals slice135 OR slice4.
    state.slice45  =  state.slice114 ^ state.slice45;
    state.slice114  =  state.slice135 &~  state.slice4 ;
    state.slice64  =  state.slice114 | state.slice4;
    state.slice139  =  state.slice64 &~  state.slice3 ;
    state.slice139  =  state.slice135 ^ state.slice139;
    state.slice86  =  state.slice139 ^ state.slice86;
    state.slice137  =  state.slice86 ^ state.slice137;
    state.slice134  =  state.slice137 ^ state.slice134;
    // slice134 is XORed with slice2 (the value set at the start) and then combined with slice115
    // four ways, two of which are identical (OR) and two identical (AND NOT).
    state.slice134  =  state.slice134 ^ state.slice2;
    state.slice137  =  state.slice115 | state.slice134;
    state.slice86  =  state.slice134 &~  state.slice115 ;
    state.slice164  =  state.slice115 | state.slice134;
    state.slice151  =  state.slice134 &~  state.slice115 ;
    state.slice69  =  state.slice139 ^ state.slice69;
    state.slice64  =  state.slice64 &~  state.slice3 ;
    state.slice64  =  state.slice64 &~  state.slice22 ;
    state.slice64  =  state.slice125 ^ state.slice64;
    state.slice64  =  state.slice14 &~  state.slice64 ;
    state.slice141  =  state.slice114 ^ state.slice141;
    state.slice141  =  state.slice141 | state.slice22;
    state.slice141  =  state.slice3 ^ state.slice141;
    state.slice141  =  state.slice105 | state.slice141;
    state.slice125  =  state.slice3 | state.slice114;
    state.slice125  =  state.slice135 ^ state.slice125;
    state.slice91  =  state.slice22 & state.slice125;
    state.slice91  =  state.slice152 ^ state.slice91;
    state.slice91  =  state.slice91 &~  state.slice105 ;
    state.slice91  =  state.slice46 ^ state.slice91;
    state.slice125  =  state.slice125 &~  state.slice22 ;
    state.slice125  =  state.slice97 ^ state.slice125;
    state.slice141  =  state.slice125 ^ state.slice141;
    state.slice125  =  state.slice114 &~  state.slice3 ;
    state.slice125  =  state.slice114 ^ state.slice125;
    state.slice125  =  state.slice22 & state.slice125;
    state.slice125  =  state.slice118 ^ state.slice125;
    state.slice123  =  state.slice125 ^ state.slice123;
    state.slice123  =  state.slice14 &~  state.slice123 ;
    state.slice123  =  state.slice91 ^ state.slice123;
    // slice30 receives the final slice123 value. The last lines form its products with slice15:
    // slice118 and slice46 both hold slice30 AND slice15, while slice67 becomes slice97 XOR
    // (slice3 OR slice114).
    state.slice30  =  state.slice123 ^ state.slice30;
    state.slice123  =  state.slice30 &~  state.slice15 ;
    state.slice91  =  state.slice15 ^ state.slice30;
    state.slice125  =  state.slice30 &~  state.slice15 ;
    state.slice118  =  state.slice30 & state.slice15;
    state.slice46  =  state.slice30 & state.slice15;
    state.slice67  =  state.slice3 | state.slice114;
    state.slice67  =  state.slice97 ^ state.slice67;
  }
}
