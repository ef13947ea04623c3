/*
 * Runs a fixed, straight-line Boolean circuit built from AND, OR, XOR and AND-NOT steps over the
 * numbered wire fields of one CipherState, which the constructor stores by reference. Every apply
 * call reads and overwrites those same fields, and any other holder of that state object sees the
 * result. All operators are bitwise, so each bit position of the fields is its own lane, computed
 * independently of every other bit in the same call. Many fields act first as inputs, then as
 * temporaries, and finally as accumulators that a computed mask is XORed into. This makes the
 * order of statements part of the computation: moving a line changes which value a later line
 * reads.
 */
package com.js;

/**
 * Keeps no wire values of its own. apply returns nothing and does not write the output array, so a
 * caller sees the effect of a call only through the CipherState given to the constructor.
 */
final class Decryptor implements BlockTransform {

    /**
     * This is the only field, and the shown code assigns it only in the constructor. Every read
     * and write in apply goes through this reference, so if it is null the first statement of
     * apply throws NullPointerException.
     */
    private CipherState state;

    Decryptor(CipherState state) {
        // The reference is stored without being copied or checked. Two instances built on the same
        // CipherState therefore work on the same wires. Calls to apply on them must not overlap in
        // time, and the order of those calls decides the final state.
        this.state = state;
    }

    // Bitsliced boolean circuit over the shared cipher state; the byte arrays are not read here.
    @Override
    public final void apply(byte[] in, byte[] out) {
        // wire166 is used as a temporary here. This XOR consumes its incoming value, and the next
        // line masks the result with wire62, so a lane ends up 1 only where wire62 is 1 and
        // wire133 equals the old wire166. Four-lane example: wire62=1100 and wire133^wire166=1010
        // give 1100 & 0101 = 0100.
        state.wire166 = state.wire133 ^ state.wire166;
        state.wire166 = state.wire62 & ~state.wire166;
        // The incoming values of wire98 and wire96 are captured here. wire96 is overwritten a
        // dozen steps below and wire98 at the start of the next section. If either of those
        // assignments moved above this line, a different value would feed the whole chain.
        state.wire96 = state.wire98 ^ state.wire96;
        state.wire164 = state.wire96 ^ state.wire164;
        state.wire68 = state.wire164 ^ state.wire68;
        state.wire166 = state.wire68 ^ state.wire166;
        // wire84 and then wire150 are changed in place by XOR, not recomputed. From here on, every
        // read of wire84 in this method sees the accumulated value, up to the point near the end
        // where another result is folded into wire84 again.
        state.wire84 = state.wire166 ^ state.wire84;
        state.wire150 = state.wire84 ^ state.wire150;
        state.wire166 = state.wire12 | state.wire150;
        state.wire68 = state.wire26 ^ state.wire84;
        state.wire151 = state.wire68 ^ state.wire151;
        state.wire151 = state.wire151 & ~state.wire12;
        state.wire164 = state.wire21 | state.wire68;
        // An OR followed by an XOR with the same operand reduces to wire21 AND NOT wire68. Where
        // wire68 is 1 the result is 1^1=0; where wire68 is 0 it is 0^wire21=wire21. So only lanes
        // with wire21=1 and wire68=0 give 1, and the next line ORs wire12 over that.
        state.wire164 = state.wire68 ^ state.wire164;
        state.wire164 = state.wire12 | state.wire164;
        state.wire96 = state.wire26 & ~state.wire84;
        // wire96 holds wire26 AND NOT wire84, so ORing wire84 back in yields wire26 OR wire84 per
        // lane. With wire26=1 and wire84=0 the result is 1|0=1; with wire26=0 and wire84=1 it is
        // 0|1=1; with both 0 it is 0. wire133's incoming value was consumed by the first
        // statement, so overwriting it here drops nothing that is read later.
        state.wire133 = state.wire96 | state.wire84;
        state.wire133 = state.wire133 & ~state.wire21;
        state.wire133 = state.wire84 ^ state.wire133;
        state.wire125 = state.wire96 ^ state.wire125;
        state.wire164 = state.wire125 ^ state.wire164;
        state.wire125 = state.wire21 | state.wire96;
        state.wire125 = state.wire84 ^ state.wire125;
        state.wire125 = state.wire12 & state.wire125;
        state.wire37 = state.wire96 & ~state.wire21;
        state.wire37 = state.wire68 ^ state.wire37;
        state.wire68 = state.wire12 | state.wire37;
        state.wire125 = state.wire37 ^ state.wire125;
        state.wire151 = state.wire37 ^ state.wire151;
        // wire151 at this point is wire37 XOR the earlier masked value. After the AND-NOT and the
        // XOR on the next line, lanes where wire44 is 0 come out as plain wire164, because 0 & x =
        // 0 and 0 ^ wire164 = wire164. Only lanes where wire44 is 1 take in the inverted wire151.
        state.wire151 = state.wire44 & ~state.wire151;
        state.wire151 = state.wire164 ^ state.wire151;
        // The same wire151 is split into an AND form (into wire164) and an OR form (kept in
        // wire151) with wire121. Further down, the AND form becomes the final wire164 after being
        // mixed with wire90 and wire62, and the OR form is mixed with wire90 and folded into
        // wire108.
        state.wire164 = state.wire121 & state.wire151;
        state.wire151 = state.wire121 | state.wire151;
        state.wire37 = state.wire26 | state.wire84;
        // wire37 now holds wire26 OR wire84, not the value from the lines above. wire18 is rebuilt
        // from scratch here, so its incoming value takes no part in this chain.
        state.wire18 = state.wire12 | state.wire37;
        state.wire18 = state.wire150 ^ state.wire18;
        state.wire18 = state.wire44 & ~state.wire18;
        state.wire18 = state.wire125 ^ state.wire18;
        state.wire125 = state.wire37 ^ state.wire21;
        state.wire68 = state.wire125 ^ state.wire68;
        // The incoming wire90 enters the circuit only through this XOR. Every later read of wire90
        // sees the derived value, which is masked with wire12, then with wire44, and finally
        // combined with wire68.
        state.wire90 = state.wire37 ^ state.wire90;
        state.wire90 = state.wire90 & ~state.wire12;
        state.wire37 = state.wire84 & ~state.wire26;
        state.wire125 = state.wire37 & ~state.wire21;
        state.wire125 = state.wire96 ^ state.wire125;
        // wire166 still holds wire12 OR wire150 from earlier in this block, because nothing writes
        // it in between. Here wire125 is XORed in and the next line keeps only the lanes where
        // wire44 is 1.
        state.wire166 = state.wire125 ^ state.wire166;
        state.wire166 = state.wire44 & state.wire166;
        // wire37 holds wire84 AND NOT wire26 from two steps up, so wire84 & ~wire37 equals wire84
        // AND wire26 per lane. Example: wire84=1 and wire26=1 give 1 & ~0 = 1, while wire84=1 and
        // wire26=0 give 1 & ~1 = 0. The OR with wire21 on the next line then gives (wire84 AND
        // wire26) OR wire21.
        state.wire37 = state.wire84 & ~state.wire37;
        state.wire37 = state.wire21 | state.wire37;
        state.wire90 = state.wire37 ^ state.wire90;
        state.wire90 = state.wire44 & state.wire90;
        state.wire90 = state.wire68 ^ state.wire90;
        state.wire164 = state.wire90 ^ state.wire164;
        // This is the last write to wire164 in the method. Its final value is (wire90 XOR (wire121
        // AND the earlier wire151)) XOR wire62. Later sections use wire164 as a mask, in the
        // wire54 and wire13 combinations and several times in the last section, so this line must
        // run before them.
        state.wire164 = state.wire164 ^ state.wire62;
        state.wire151 = state.wire90 ^ state.wire151;
        state.wire108 = state.wire151 ^ state.wire108;
        state.wire151 = state.wire21 | state.wire84;
        // By the same OR-then-XOR reduction as above, this is wire21 AND NOT wire84. For example,
        // wire21=1 and wire84=0 give 1^0=1, and wire21=1 and wire84=1 give 1^1=0. wire12 is ORed
        // over it next, and the result is mixed with wire133.
        state.wire151 = state.wire84 ^ state.wire151;
        state.wire151 = state.wire12 | state.wire151;
        state.wire151 = state.wire133 ^ state.wire151;
        state.wire166 = state.wire151 ^ state.wire166;
        // wire166 is split again by wire121 into an AND form and an OR form, and each form is
        // XORed with wire18. The AND form is folded into wire149 and the OR form into wire22.
        // Later sections read wire22 heavily as an input, so this fold has to come first.
        state.wire151 = state.wire121 & state.wire166;
        state.wire151 = state.wire18 ^ state.wire151;
        state.wire149 = state.wire151 ^ state.wire149;
        state.wire166 = state.wire121 | state.wire166;
        state.wire166 = state.wire18 ^ state.wire166;
        state.wire22 = state.wire166 ^ state.wire22;
        // This section is driven by wire9, wire128, wire49, wire16 and wire1. The incoming wire98
        // was last read at the top of the method, so it can be reused here. wire128 is read as an
        // input on the next line and is then replaced by wire49 AND wire16, which is the value the
        // next several statements see.
        state.wire98 = state.wire98 & ~state.wire9;
        state.wire98 = state.wire128 ^ state.wire98;
        state.wire128 = state.wire49 & state.wire16;
        state.wire165 = state.wire128 ^ state.wire165;
        state.wire144 = state.wire165 ^ state.wire144;
        state.wire144 = state.wire1 & state.wire144;
        state.wire144 = state.wire98 ^ state.wire144;
        // The AND with wire62 reads wire62's incoming value. wire62 is first overwritten only in
        // the wire129 section near the end, so every read of wire62 up to that point sees what the
        // caller stored.
        state.wire144 = state.wire144 & state.wire62;
        state.wire98 = state.wire9 & ~state.wire128;
        state.wire98 = state.wire57 ^ state.wire98;
        // wire57 was read as an input on the line above and is reused as a temporary from here on.
        // wire86 is read here with its incoming value, before that field is rewritten in the
        // wire15 chain.
        state.wire57 = state.wire9 & state.wire128;
        state.wire57 = state.wire86 ^ state.wire57;
        state.wire57 = state.wire1 & ~state.wire57;
        state.wire57 = state.wire98 ^ state.wire57;
        state.wire92 = state.wire57 ^ state.wire92;
        // The new wire34 gates four results. For each of wire47, wire79, wire159 and wire76, that
        // field's own incoming value is masked with wire34 (by AND or AND-NOT) and then XORed with
        // a partner. The first three are folded into wire25, wire105 and wire27, and the fourth
        // becomes wire76 itself. Example lane: wire34=1, wire47=0, wire91=1 gives 1&1=1, then
        // 1^1=0, so that lane of wire25 is left unchanged.
        state.wire34 = state.wire92 ^ state.wire34;
        state.wire47 = state.wire34 & ~state.wire47;
        state.wire47 = state.wire91 ^ state.wire47;
        state.wire25 = state.wire47 ^ state.wire25;
        state.wire79 = state.wire34 & state.wire79;
        state.wire79 = state.wire163 ^ state.wire79;
        state.wire105 = state.wire79 ^ state.wire105;
        state.wire159 = state.wire34 & ~state.wire159;
        state.wire159 = state.wire59 ^ state.wire159;
        state.wire27 = state.wire159 ^ state.wire27;
        state.wire76 = state.wire34 & ~state.wire76;
        state.wire76 = state.wire142 ^ state.wire76;
        // wire76 keeps this value for the rest of the method. The final section uses it many times
        // as an OR term or an AND-NOT mask, so it must be set before that section begins.
        state.wire76 = state.wire76 ^ state.wire49;
        // wire128 here still holds wire49 AND wire16, so this line computes wire9 AND NOT (wire49
        // AND wire16). The chain that follows mixes in the incoming wire147 and wire152 and folds
        // the result, through wire144, into wire15. wire15 is written nowhere else in the method.
        state.wire128 = state.wire9 & ~state.wire128;
        state.wire128 = state.wire147 ^ state.wire128;
        state.wire128 = state.wire1 & ~state.wire128;
        state.wire128 = state.wire152 ^ state.wire128;
        state.wire144 = state.wire128 ^ state.wire144;
        state.wire15 = state.wire144 ^ state.wire15;
        // wire144 is reused for wire30 XOR wire15. It and wire152 can be overwritten here because
        // their incoming values were already consumed in the chain above.
        state.wire144 = state.wire30 ^ state.wire15;
        state.wire152 = state.wire45 & ~state.wire144;
        state.wire147 = state.wire45 & state.wire144;
        // Masking by AND and then XORing with the same operand leaves wire144 AND NOT wire45.
        // Example: wire144=1 and wire45=1 give 1^1=0, while wire144=1 and wire45=0 give 1^0=1.
        state.wire147 = state.wire144 ^ state.wire147;
        state.wire142 = state.wire45 & ~state.wire144;
        // XORing wire144 with (wire45 AND NOT wire144) equals wire144 OR wire45, because the two
        // terms never both have a 1 in the same lane. Example: wire144=0 and wire45=1 give 0^1=1,
        // and wire144=1 gives 1^0=1. wire55 is then XORed into the result.
        state.wire142 = state.wire144 ^ state.wire142;
        state.wire144 = state.wire55 & ~state.wire142;
        state.wire142 = state.wire142 ^ state.wire55;
        state.wire159 = state.wire15 & ~state.wire30;
        state.wire116 = state.wire159 ^ state.wire116;
        state.wire59 = state.wire55 & ~state.wire116;
        state.wire79 = state.wire15 & ~state.wire159;
        state.wire163 = state.wire45 & ~state.wire79;
        state.wire163 = state.wire15 ^ state.wire163;
        state.wire79 = state.wire45 & ~state.wire79;
        // wire47, wire91 and wire92 all start from the same wire45 AND NOT wire15 value in this
        // group. Each then follows its own path: wire47 is combined with wire57, wire91 with
        // wire30 and wire55, and wire92 further down with wire15 OR wire30. So the three fields
        // must stay separate even though their starting values are equal.
        state.wire47 = state.wire45 & ~state.wire15;
        state.wire91 = state.wire45 & ~state.wire15;
        state.wire91 = state.wire30 ^ state.wire91;
        state.wire91 = state.wire55 | state.wire91;
        state.wire92 = state.wire45 & ~state.wire15;
        state.wire57 = state.wire30 & state.wire15;
        state.wire98 = state.wire57 & ~state.wire55;
        state.wire98 = state.wire152 ^ state.wire98;
        state.wire98 = state.wire63 | state.wire98;
        state.wire47 = state.wire57 ^ state.wire47;
        state.wire86 = state.wire47 & ~state.wire55;
        state.wire86 = state.wire116 ^ state.wire86;
        state.wire86 = state.wire86 & ~state.wire63;
        state.wire47 = state.wire47 & state.wire55;
        // wire69 is read here with its incoming value. Six lines down it is overwritten with
        // wire59 AND wire55, and every read after that sees the derived value.
        state.wire47 = state.wire69 ^ state.wire47;
        state.wire47 = state.wire47 & ~state.wire63;
        state.wire47 = state.wire59 ^ state.wire47;
        state.wire47 = state.wire89 & state.wire47;
        state.wire59 = state.wire45 & state.wire57;
        state.wire59 = state.wire30 ^ state.wire59;
        state.wire69 = state.wire59 & state.wire55;
        state.wire59 = state.wire59 & state.wire55;
        state.wire57 = state.wire45 & state.wire57;
        state.wire116 = state.wire30 & ~state.wire15;
        state.wire165 = state.wire55 & ~state.wire116;
        state.wire165 = state.wire147 ^ state.wire165;
        state.wire98 = state.wire165 ^ state.wire98;
        state.wire165 = state.wire45 & ~state.wire116;
        state.wire165 = state.wire159 ^ state.wire165;
        state.wire144 = state.wire165 ^ state.wire144;
        // The accumulated wire144 is folded into wire110. That result then goes, together with the
        // wire89-gated value, into wire56, which the wire132 and wire122 combinations read later
        // as a mask.
        state.wire110 = state.wire144 ^ state.wire110;
        state.wire47 = state.wire110 ^ state.wire47;
        state.wire56 = state.wire47 ^ state.wire56;
        state.wire116 = state.wire45 & state.wire116;
        state.wire47 = state.wire15 | state.wire30;
        state.wire79 = state.wire47 ^ state.wire79;
        state.wire91 = state.wire79 ^ state.wire91;
        state.wire91 = state.wire63 | state.wire91;
        state.wire91 = state.wire142 ^ state.wire91;
        state.wire69 = state.wire79 ^ state.wire69;
        state.wire79 = state.wire45 & ~state.wire47;
        state.wire79 = state.wire79 & state.wire55;
        state.wire79 = state.wire116 ^ state.wire79;
        state.wire86 = state.wire79 ^ state.wire86;
        state.wire86 = state.wire89 & ~state.wire86;
        state.wire86 = state.wire98 ^ state.wire86;
        // wire86 ends as this result XOR the incoming wire9. wire9 is first overwritten in the
        // wire154 section. This is the last write to wire86, so every later read in this method,
        // especially in the final section, sees this value.
        state.wire86 = state.wire86 ^ state.wire9;
        state.wire98 = state.wire86 & ~state.wire76;
        state.wire104 = state.wire47 ^ state.wire104;
        state.wire59 = state.wire104 ^ state.wire59;
        state.wire104 = state.wire45 & ~state.wire47;
        state.wire104 = state.wire159 ^ state.wire104;
        state.wire57 = state.wire47 ^ state.wire57;
        state.wire57 = state.wire55 & ~state.wire57;
        state.wire57 = state.wire152 ^ state.wire57;
        state.wire92 = state.wire47 ^ state.wire92;
        state.wire47 = state.wire55 & ~state.wire92;
        state.wire47 = state.wire163 ^ state.wire47;
        state.wire47 = state.wire63 | state.wire47;
        state.wire47 = state.wire57 ^ state.wire47;
        state.wire47 = state.wire89 & state.wire47;
        state.wire92 = state.wire55 & ~state.wire92;
        state.wire92 = state.wire104 ^ state.wire92;
        state.wire92 = state.wire92 & ~state.wire63;
        state.wire92 = state.wire59 ^ state.wire92;
        state.wire92 = state.wire89 & ~state.wire92;
        state.wire92 = state.wire91 ^ state.wire92;
        // wire14 and, below, wire124 each receive one fold. wire14 later gates several terms in
        // the wire135 section, and wire124 splits values in the wire29 section. Both must
        // therefore be set before those sections run.
        state.wire14 = state.wire92 ^ state.wire14;
        state.wire92 = state.wire55 & state.wire15;
        state.wire92 = state.wire147 ^ state.wire92;
        state.wire92 = state.wire63 | state.wire92;
        state.wire92 = state.wire69 ^ state.wire92;
        state.wire47 = state.wire92 ^ state.wire47;
        state.wire124 = state.wire47 ^ state.wire124;
        // This section builds wire61 from the incoming wire49, wire23, wire52 and wire118, and
        // then uses it in most statements that follow until wire48, wire3, wire39, wire36,
        // wire122, wire159, wire16 and wire54 are produced. wire49 is still its incoming value
        // here.
        state.wire23 = state.wire49 | state.wire23;
        state.wire23 = state.wire52 ^ state.wire23;
        state.wire118 = state.wire23 ^ state.wire118;
        state.wire61 = state.wire118 ^ state.wire61;
        state.wire118 = state.wire61 | state.wire5;
        // The OR-then-XOR pattern reduces to wire61 AND NOT wire5. For example, wire61=1 and
        // wire5=0 give (1|0)^0=1, and wire61=1 and wire5=1 give 1^1=0. The next two lines mask
        // that with wire32 and XOR wire61 back in.
        state.wire118 = state.wire5 ^ state.wire118;
        state.wire118 = state.wire32 & state.wire118;
        state.wire118 = state.wire61 ^ state.wire118;
        state.wire23 = state.wire64 & ~state.wire61;
        state.wire23 = state.wire19 ^ state.wire23;
        state.wire52 = state.wire12 & ~state.wire61;
        state.wire52 = state.wire64 ^ state.wire52;
        state.wire47 = state.wire53 & state.wire52;
        state.wire92 = state.wire53 & ~state.wire52;
        state.wire69 = state.wire64 & ~state.wire61;
        state.wire69 = state.wire69 & ~state.wire53;
        state.wire69 = state.wire5 & ~state.wire69;
        state.wire147 = state.wire30 & ~state.wire61;
        state.wire147 = state.wire147 & ~state.wire15;
        state.wire91 = state.wire61 | state.wire138;
        state.wire91 = state.wire126 ^ state.wire91;
        state.wire59 = state.wire65 & ~state.wire61;
        state.wire59 = state.wire137 ^ state.wire59;
        state.wire59 = state.wire32 & ~state.wire59;
        state.wire104 = state.wire19 & ~state.wire61;
        state.wire104 = state.wire26 ^ state.wire104;
        state.wire104 = state.wire53 & ~state.wire104;
        state.wire104 = state.wire23 ^ state.wire104;
        state.wire104 = state.wire5 & state.wire104;
        state.wire23 = state.wire61 | state.wire26;
        state.wire23 = state.wire20 ^ state.wire23;
        state.wire47 = state.wire23 ^ state.wire47;
        state.wire23 = state.wire64 & ~state.wire61;
        state.wire23 = state.wire26 ^ state.wire23;
        state.wire23 = state.wire53 & ~state.wire23;
        state.wire57 = state.wire30 & ~state.wire61;
        state.wire57 = state.wire65 ^ state.wire57;
        state.wire57 = state.wire57 & state.wire32;
        state.wire57 = state.wire141 ^ state.wire57;
        state.wire65 = state.wire61 | state.wire126;
        state.wire65 = state.wire5 ^ state.wire65;
        state.wire163 = state.wire32 | state.wire65;
        state.wire163 = state.wire141 ^ state.wire163;
        state.wire163 = state.wire163 & ~state.wire15;
        state.wire65 = state.wire65 & ~state.wire32;
        // wire138 is read as an input at this point. Its earlier read, in the OR with wire61, also
        // saw the incoming value, because nothing writes wire138 in between.
        state.wire138 = state.wire138 & ~state.wire61;
        state.wire138 = state.wire30 ^ state.wire138;
        state.wire138 = state.wire32 & ~state.wire138;
        state.wire138 = state.wire91 ^ state.wire138;
        state.wire138 = state.wire15 | state.wire138;
        state.wire91 = state.wire61 | state.wire143;
        state.wire91 = state.wire64 ^ state.wire91;
        state.wire152 = state.wire26 ^ state.wire61;
        state.wire46 = state.wire61 | state.wire46;
        state.wire46 = state.wire5 ^ state.wire46;
        state.wire143 = state.wire61 | state.wire143;
        state.wire143 = state.wire19 ^ state.wire143;
        state.wire92 = state.wire143 ^ state.wire92;
        state.wire143 = state.wire141 & ~state.wire61;
        // XORing wire141 with (wire141 AND NOT wire61) leaves wire141 AND wire61. Example:
        // wire141=1 and wire61=1 give 1^0=1, while wire141=1 and wire61=0 give 1^1=0.
        state.wire143 = state.wire141 ^ state.wire143;
        state.wire143 = state.wire143 & ~state.wire32;
        state.wire143 = state.wire15 | state.wire143;
        state.wire159 = state.wire12 & ~state.wire61;
        state.wire159 = state.wire10 ^ state.wire159;
        state.wire159 = state.wire53 & ~state.wire159;
        // wire10 was read as an input two lines up and is now reused for wire12 XOR wire61. That
        // value is folded into wire80, which is then mixed into wire104.
        state.wire10 = state.wire12 ^ state.wire61;
        state.wire80 = state.wire10 ^ state.wire80;
        state.wire104 = state.wire80 ^ state.wire104;
        state.wire141 = state.wire61 | state.wire141;
        state.wire141 = state.wire73 ^ state.wire141;
        state.wire141 = state.wire15 | state.wire141;
        state.wire141 = state.wire46 ^ state.wire141;
        state.wire141 = state.wire0 | state.wire141;
        state.wire106 = state.wire106 & ~state.wire61;
        state.wire106 = state.wire26 ^ state.wire106;
        state.wire106 = state.wire53 & ~state.wire106;
        state.wire106 = state.wire152 ^ state.wire106;
        state.wire137 = state.wire137 ^ state.wire61;
        state.wire59 = state.wire137 ^ state.wire59;
        state.wire138 = state.wire59 ^ state.wire138;
        state.wire141 = state.wire138 ^ state.wire141;
        // wire48 gets its only write here. From this point the section derives many AND, OR and
        // XOR combinations of wire48 with wire22 and, once it is produced, wire36.
        state.wire48 = state.wire141 ^ state.wire48;
        // The three fields get the same wire48 OR wire22 mask. Each is later changed differently:
        // wire59 by XOR with wire36, wire141 by XOR with a wire142-derived value, and wire138 by
        // XOR with wire22 AND wire36. So they cannot share one field.
        state.wire141 = state.wire48 | state.wire22;
        state.wire138 = state.wire48 | state.wire22;
        state.wire59 = state.wire48 | state.wire22;
        state.wire137 = state.wire22 & ~state.wire48;
        state.wire78 = state.wire78 ^ state.wire61;
        state.wire152 = state.wire53 & state.wire78;
        state.wire152 = state.wire91 ^ state.wire152;
        state.wire91 = state.wire5 & ~state.wire152;
        state.wire91 = state.wire152 ^ state.wire91;
        state.wire91 = state.wire91 & ~state.wire41;
        state.wire152 = state.wire53 & state.wire78;
        state.wire152 = state.wire10 ^ state.wire152;
        state.wire152 = state.wire5 & state.wire152;
        state.wire152 = state.wire106 ^ state.wire152;
        state.wire91 = state.wire152 ^ state.wire91;
        // wire3 receives its only write here. The wire135 and wire1 sections use it as a mask many
        // times, so this fold must come before both.
        state.wire3 = state.wire91 ^ state.wire3;
        state.wire78 = state.wire78 | state.wire53;
        state.wire78 = state.wire5 & ~state.wire78;
        state.wire91 = state.wire61 | state.wire126;
        state.wire91 = state.wire91 & ~state.wire15;
        state.wire91 = state.wire118 ^ state.wire91;
        state.wire91 = state.wire91 & ~state.wire0;
        state.wire118 = state.wire61 | state.wire64;
        state.wire118 = state.wire12 ^ state.wire118;
        state.wire23 = state.wire118 ^ state.wire23;
        state.wire69 = state.wire23 ^ state.wire69;
        state.wire93 = state.wire118 ^ state.wire93;
        state.wire93 = state.wire5 & ~state.wire93;
        state.wire93 = state.wire92 ^ state.wire93;
        state.wire92 = state.wire61 | state.wire126;
        // This reduces to wire61 AND NOT wire126. For example, wire61=1 and wire126=0 give
        // (1|0)^0=1, while wire126=1 gives 1^1=0. The result is mixed into wire147 and ORed with
        // wire0.
        state.wire92 = state.wire126 ^ state.wire92;
        state.wire147 = state.wire92 ^ state.wire147;
        state.wire147 = state.wire147 | state.wire0;
        state.wire92 = state.wire61 | state.wire12;
        state.wire92 = state.wire53 & ~state.wire92;
        state.wire92 = state.wire19 ^ state.wire92;
        state.wire92 = state.wire5 & ~state.wire92;
        state.wire92 = state.wire26 ^ state.wire92;
        state.wire92 = state.wire92 | state.wire41;
        state.wire92 = state.wire104 ^ state.wire92;
        // wire39 gets its only write here. It is then combined at once with wire27, which was
        // accumulated earlier from the wire34-gated value. wire27 AND NOT wire39 goes into wire92,
        // and wire39 XOR wire27 into wire104.
        state.wire39 = state.wire92 ^ state.wire39;
        state.wire92 = state.wire27 & ~state.wire39;
        state.wire104 = state.wire39 ^ state.wire27;
        state.wire19 = state.wire53 & ~state.wire61;
        state.wire19 = state.wire52 ^ state.wire19;
        state.wire78 = state.wire19 ^ state.wire78;
        state.wire78 = state.wire41 | state.wire78;
        state.wire78 = state.wire69 ^ state.wire78;
        // wire36 gets its only write here. The statements that follow tabulate combinations of
        // wire22, wire36 and wire48 into many temporaries. Several of those temporaries are
        // assigned again before they are read, so only the last assignment before each read
        // matters.
        state.wire36 = state.wire78 ^ state.wire36;
        state.wire78 = state.wire36 & ~state.wire48;
        state.wire69 = state.wire36 & ~state.wire22;
        state.wire19 = state.wire69 & ~state.wire48;
        state.wire52 = state.wire69 & ~state.wire48;
        state.wire118 = state.wire69 & ~state.wire48;
        state.wire23 = state.wire48 | state.wire36;
        // This is wire48 AND NOT wire36. Example: wire48=1 and wire36=0 give (1|0)^0=1, while
        // wire48=1 and wire36=1 give 1^1=0.
        state.wire23 = state.wire36 ^ state.wire23;
        state.wire152 = state.wire22 ^ state.wire36;
        state.wire106 = state.wire152 & ~state.wire48;
        state.wire78 = state.wire152 ^ state.wire78;
        state.wire10 = state.wire152 & ~state.wire48;
        state.wire152 = state.wire48 | state.wire152;
        state.wire152 = state.wire22 ^ state.wire152;
        state.wire59 = state.wire36 ^ state.wire59;
        state.wire73 = state.wire48 | state.wire36;
        state.wire73 = state.wire69 ^ state.wire73;
        state.wire80 = state.wire36 ^ state.wire48;
        state.wire79 = state.wire36 & ~state.wire48;
        state.wire116 = state.wire36 & ~state.wire48;
        state.wire142 = state.wire22 | state.wire36;
        state.wire137 = state.wire142 ^ state.wire137;
        state.wire110 = state.wire48 | state.wire142;
        state.wire110 = state.wire69 ^ state.wire110;
        state.wire118 = state.wire142 ^ state.wire118;
        state.wire116 = state.wire142 ^ state.wire116;
        // wire142 holds wire22 OR wire36 here, so masking out wire36 leaves wire22 AND NOT wire36.
        // Example: wire22=1 and wire36=0 give 1&1=1, and wire36=1 gives 0. The result is folded
        // into wire141.
        state.wire69 = state.wire142 & ~state.wire36;
        state.wire141 = state.wire69 ^ state.wire141;
        state.wire69 = state.wire48 | state.wire142;
        state.wire144 = state.wire48 | state.wire36;
        state.wire165 = state.wire22 & ~state.wire36;
        state.wire166 = state.wire165 & ~state.wire48;
        state.wire166 = state.wire22 ^ state.wire166;
        state.wire79 = state.wire165 ^ state.wire79;
        state.wire18 = state.wire165 & ~state.wire48;
        state.wire18 = state.wire142 ^ state.wire18;
        state.wire10 = state.wire165 ^ state.wire10;
        state.wire165 = state.wire22 & state.wire36;
        state.wire106 = state.wire165 ^ state.wire106;
        state.wire138 = state.wire165 ^ state.wire138;
        state.wire52 = state.wire165 ^ state.wire52;
        state.wire151 = state.wire48 | state.wire165;
        state.wire151 = state.wire22 ^ state.wire151;
        // At this point wire165 is wire22 AND wire36, so this yields wire36 AND NOT wire22.
        // Example: wire36=1 and wire22=0 give 1&~0=1, while both 1 give 1&~1=0.
        state.wire165 = state.wire36 & ~state.wire165;
        state.wire133 = state.wire126 & ~state.wire61;
        state.wire133 = state.wire30 ^ state.wire133;
        state.wire111 = state.wire133 ^ state.wire111;
        state.wire111 = state.wire111 & ~state.wire15;
        state.wire111 = state.wire57 ^ state.wire111;
        state.wire111 = state.wire0 | state.wire111;
        state.wire65 = state.wire133 ^ state.wire65;
        state.wire163 = state.wire65 ^ state.wire163;
        state.wire147 = state.wire163 ^ state.wire147;
        // wire122 gets its only write here. wire36 AND NOT wire122 and wire56 AND NOT wire122 are
        // taken at once, and the wire29 and wire132 combinations later use wire122 as a mask.
        state.wire122 = state.wire147 ^ state.wire122;
        state.wire147 = state.wire36 & ~state.wire122;
        state.wire163 = state.wire56 & ~state.wire122;
        state.wire20 = state.wire20 & ~state.wire61;
        state.wire20 = state.wire64 ^ state.wire20;
        state.wire159 = state.wire20 ^ state.wire159;
        state.wire159 = state.wire5 & state.wire159;
        state.wire159 = state.wire47 ^ state.wire159;
        state.wire159 = state.wire41 | state.wire159;
        state.wire159 = state.wire93 ^ state.wire159;
        // wire24 is read with its incoming value here. It is read with that same value again at
        // the start of the wire154 section, where it is overwritten for the first time. The
        // resulting wire159 gets no further writes.
        state.wire159 = state.wire159 ^ state.wire24;
        state.wire93 = state.wire76 | state.wire159;
        state.wire47 = state.wire159 & ~state.wire76;
        state.wire20 = state.wire86 | state.wire159;
        state.wire126 = state.wire126 & ~state.wire61;
        state.wire126 = state.wire126 & ~state.wire32;
        // The AND term already excludes wire61, so XORing wire61 works as OR. The result is wire61
        // OR (wire126 AND NOT wire32), where wire126 is already masked by NOT wire61. Example:
        // wire61=0, wire126=1, wire32=0 gives 0^1=1.
        state.wire126 = state.wire61 ^ state.wire126;
        state.wire126 = state.wire15 | state.wire126;
        state.wire126 = state.wire103 ^ state.wire126;
        state.wire91 = state.wire126 ^ state.wire91;
        // wire16 was read with its incoming value at the start of the wire128 chain. From this
        // fold on, every reader, including the final section, sees the accumulated value.
        state.wire16 = state.wire91 ^ state.wire16;
        state.wire91 = state.wire30 & ~state.wire61;
        state.wire91 = state.wire5 ^ state.wire91;
        state.wire91 = state.wire91 & ~state.wire32;
        state.wire91 = state.wire46 ^ state.wire91;
        state.wire143 = state.wire91 ^ state.wire143;
        state.wire111 = state.wire143 ^ state.wire111;
        state.wire54 = state.wire111 ^ state.wire54;
        state.wire111 = state.wire54 | state.wire164;
        state.wire155 = state.wire155 & ~state.wire49;
        state.wire155 = state.wire51 ^ state.wire155;
        state.wire155 = state.wire62 & state.wire155;
        state.wire155 = state.wire66 ^ state.wire155;
        // wire42 is formed from a wire62-gated value and then combined in turn with wire134,
        // wire89, wire112, wire115, wire157, wire81 and wire63. The incoming wire148 is read on
        // the next line and once more further down, before it is overwritten.
        state.wire42 = state.wire155 ^ state.wire42;
        state.wire155 = state.wire148 ^ state.wire42;
        state.wire66 = state.wire42 & ~state.wire134;
        state.wire51 = state.wire89 & state.wire66;
        state.wire66 = state.wire89 & ~state.wire66;
        state.wire66 = state.wire157 ^ state.wire66;
        state.wire66 = state.wire112 & state.wire66;
        state.wire143 = state.wire42 & ~state.wire115;
        state.wire143 = state.wire134 ^ state.wire143;
        state.wire143 = state.wire89 & state.wire143;
        state.wire91 = state.wire42 & ~state.wire134;
        state.wire91 = state.wire115 ^ state.wire91;
        state.wire46 = state.wire89 & state.wire91;
        state.wire46 = state.wire155 ^ state.wire46;
        state.wire66 = state.wire46 ^ state.wire66;
        state.wire46 = state.wire89 | state.wire91;
        state.wire46 = state.wire112 & state.wire46;
        state.wire155 = state.wire42 & state.wire134;
        state.wire155 = state.wire81 ^ state.wire155;
        // wire126 and wire155 receive the same wire89 AND wire155 value. wire155 is then mixed
        // with wire64, and wire126 with wire148, each on its own path to a different fold.
        state.wire126 = state.wire89 & state.wire155;
        state.wire155 = state.wire89 & state.wire155;
        state.wire103 = state.wire42 & state.wire134;
        state.wire103 = state.wire115 ^ state.wire103;
        state.wire103 = state.wire89 & ~state.wire103;
        state.wire64 = state.wire42 & ~state.wire134;
        state.wire64 = state.wire81 ^ state.wire64;
        state.wire155 = state.wire64 ^ state.wire155;
        state.wire155 = state.wire112 & ~state.wire155;
        state.wire64 = state.wire42 & ~state.wire134;
        state.wire64 = state.wire157 ^ state.wire64;
        state.wire64 = state.wire89 & state.wire64;
        state.wire64 = state.wire112 & ~state.wire64;
        state.wire81 = state.wire157 ^ state.wire42;
        state.wire143 = state.wire81 ^ state.wire143;
        state.wire81 = state.wire81 & ~state.wire89;
        // wire88's incoming value is masked by wire42 here. After it has been folded into wire81 a
        // few lines down, wire88 is reused for wire42 AND NOT wire70.
        state.wire88 = state.wire42 & ~state.wire88;
        state.wire88 = state.wire157 ^ state.wire88;
        state.wire81 = state.wire88 ^ state.wire81;
        state.wire81 = state.wire112 & state.wire81;
        state.wire81 = state.wire143 ^ state.wire81;
        state.wire81 = state.wire63 | state.wire81;
        state.wire143 = state.wire134 ^ state.wire42;
        state.wire143 = state.wire89 & state.wire143;
        state.wire143 = state.wire88 ^ state.wire143;
        state.wire88 = state.wire42 & ~state.wire70;
        state.wire51 = state.wire88 ^ state.wire51;
        state.wire155 = state.wire51 ^ state.wire155;
        state.wire155 = state.wire155 & state.wire63;
        state.wire148 = state.wire42 & ~state.wire148;
        state.wire148 = state.wire70 ^ state.wire148;
        state.wire139 = state.wire148 ^ state.wire139;
        state.wire139 = state.wire112 & ~state.wire139;
        state.wire139 = state.wire63 & ~state.wire139;
        state.wire139 = state.wire66 ^ state.wire139;
        // wire31 receives its only write here. The wire1 section later uses it as an AND mask
        // several times.
        state.wire31 = state.wire139 ^ state.wire31;
        state.wire126 = state.wire148 ^ state.wire126;
        state.wire126 = state.wire112 & state.wire126;
        state.wire126 = state.wire143 ^ state.wire126;
        state.wire126 = state.wire126 & state.wire63;
        state.wire143 = state.wire42 & state.wire134;
        state.wire143 = state.wire134 ^ state.wire143;
        state.wire143 = state.wire89 & ~state.wire143;
        state.wire143 = state.wire91 ^ state.wire143;
        state.wire64 = state.wire143 ^ state.wire64;
        state.wire126 = state.wire64 ^ state.wire126;
        // wire13 gets its only write here. The block that follows derives combinations of wire13
        // with wire39, wire27 and wire164.
        state.wire13 = state.wire126 ^ state.wire13;
        state.wire126 = state.wire13 & ~state.wire39;
        // wire126 holds wire13 AND NOT wire39, so this gives wire13 AND wire39. Example: wire13=1
        // and wire39=1 give 1&~0=1, while wire13=1 and wire39=0 give 1&~1=0. wire27 is then XORed
        // in.
        state.wire143 = state.wire13 & ~state.wire126;
        state.wire143 = state.wire143 ^ state.wire27;
        state.wire91 = state.wire164 | state.wire13;
        state.wire148 = state.wire54 | state.wire91;
        state.wire139 = state.wire13 & ~state.wire164;
        // By the same rule, wire13 AND NOT (wire13 AND NOT wire164) equals wire13 AND wire164.
        state.wire66 = state.wire13 & ~state.wire139;
        state.wire70 = state.wire27 & ~state.wire13;
        state.wire51 = state.wire13 & state.wire39;
        state.wire70 = state.wire51 ^ state.wire70;
        state.wire88 = state.wire27 & state.wire51;
        state.wire157 = state.wire164 ^ state.wire13;
        state.wire65 = state.wire27 & state.wire13;
        state.wire65 = state.wire126 ^ state.wire65;
        state.wire133 = state.wire27 & state.wire13;
        state.wire133 = state.wire51 ^ state.wire133;
        state.wire51 = state.wire39 & ~state.wire13;
        // wire51 holds wire39 AND NOT wire13, so ORing wire13 gives wire39 OR wire13. wire27 is
        // XORed in on the next line.
        state.wire57 = state.wire51 | state.wire13;
        state.wire57 = state.wire57 ^ state.wire27;
        state.wire88 = state.wire51 ^ state.wire88;
        state.wire90 = state.wire27 & state.wire13;
        state.wire90 = state.wire51 ^ state.wire90;
        state.wire51 = state.wire27 & ~state.wire13;
        state.wire51 = state.wire126 ^ state.wire51;
        state.wire68 = state.wire27 & ~state.wire13;
        state.wire37 = state.wire164 & ~state.wire13;
        state.wire125 = state.wire13 | state.wire37;
        state.wire96 = state.wire39 ^ state.wire13;
        state.wire150 = state.wire27 & ~state.wire96;
        state.wire150 = state.wire96 ^ state.wire150;
        state.wire87 = state.wire27 & state.wire96;
        state.wire87 = state.wire96 ^ state.wire87;
        state.wire68 = state.wire96 ^ state.wire68;
        state.wire146 = state.wire27 & state.wire96;
        state.wire146 = state.wire13 ^ state.wire146;
        state.wire113 = state.wire27 & state.wire13;
        state.wire113 = state.wire39 ^ state.wire113;
        state.wire127 = state.wire164 & state.wire13;
        state.wire81 = state.wire64 ^ state.wire81;
        // wire81 here combines the value computed before wire13 with wire64, and is folded into
        // wire4. The next few lines fold a separate wire85, wire103 and wire46 chain into wire7,
        // which then masks wire147.
        state.wire4 = state.wire81 ^ state.wire4;
        state.wire85 = state.wire42 & state.wire85;
        state.wire85 = state.wire134 ^ state.wire85;
        state.wire103 = state.wire85 ^ state.wire103;
        state.wire46 = state.wire103 ^ state.wire46;
        state.wire155 = state.wire46 ^ state.wire155;
        state.wire7 = state.wire155 ^ state.wire7;
        state.wire147 = state.wire7 & ~state.wire147;
        // wire24, wire67 and wire102 are still their incoming values here. wire9 is also still its
        // incoming value and is overwritten a few dozen lines below. The chain folds into wire154,
        // which drives the rest of this section together with wire161, wire38, wire75 and wire121.
        state.wire24 = state.wire24 & state.wire49;
        state.wire24 = state.wire67 ^ state.wire24;
        state.wire24 = state.wire9 | state.wire24;
        state.wire102 = state.wire24 ^ state.wire102;
        state.wire102 = state.wire102 & ~state.wire62;
        state.wire102 = state.wire128 ^ state.wire102;
        state.wire154 = state.wire102 ^ state.wire154;
        // wire128 and wire102 both become wire38 OR (wire154 AND NOT wire161). They are mixed
        // separately later in the wire129 section, one with wire103 and the other with wire58.
        state.wire102 = state.wire154 & ~state.wire161;
        state.wire128 = state.wire38 | state.wire102;
        state.wire102 = state.wire38 | state.wire102;
        state.wire94 = state.wire154 & state.wire94;
        state.wire94 = state.wire167 ^ state.wire94;
        state.wire94 = state.wire75 & ~state.wire94;
        state.wire160 = state.wire154 & ~state.wire160;
        state.wire160 = state.wire169 ^ state.wire160;
        state.wire169 = state.wire154 & ~state.wire161;
        // This is wire161 OR wire154, because the AND-NOT term never overlaps wire161. Example:
        // wire161=0 and wire154=1 give 0^1=1.
        state.wire169 = state.wire161 ^ state.wire169;
        state.wire169 = state.wire38 & state.wire169;
        state.wire100 = state.wire154 & ~state.wire100;
        state.wire100 = state.wire114 ^ state.wire100;
        state.wire100 = state.wire75 & ~state.wire100;
        state.wire153 = state.wire153 & ~state.wire154;
        state.wire114 = state.wire154 & ~state.wire38;
        state.wire167 = state.wire154 & state.wire161;
        state.wire24 = state.wire154 & ~state.wire77;
        state.wire24 = state.wire101 ^ state.wire24;
        state.wire9 = state.wire154 & state.wire156;
        state.wire9 = state.wire145 ^ state.wire9;
        state.wire9 = state.wire75 & ~state.wire9;
        state.wire11 = state.wire154 & ~state.wire11;
        state.wire11 = state.wire72 ^ state.wire11;
        state.wire11 = state.wire75 & ~state.wire11;
        state.wire11 = state.wire160 ^ state.wire11;
        state.wire160 = state.wire154 & state.wire161;
        // This is wire161 AND NOT wire154. Example: wire161=1 and wire154=1 give 1^1=0, while
        // wire154=0 gives 1^0=1. It is then masked with NOT wire38.
        state.wire160 = state.wire161 ^ state.wire160;
        state.wire160 = state.wire160 & ~state.wire38;
        state.wire72 = state.wire58 | state.wire154;
        state.wire72 = state.wire101 ^ state.wire72;
        state.wire9 = state.wire72 ^ state.wire9;
        state.wire72 = state.wire154 & state.wire101;
        state.wire72 = state.wire162 ^ state.wire72;
        state.wire72 = state.wire75 & state.wire72;
        state.wire72 = state.wire123 ^ state.wire72;
        state.wire72 = state.wire121 & ~state.wire72;
        state.wire72 = state.wire11 ^ state.wire72;
        state.wire43 = state.wire72 ^ state.wire43;
        state.wire99 = state.wire154 & ~state.wire99;
        state.wire99 = state.wire58 ^ state.wire99;
        state.wire99 = state.wire75 & state.wire99;
        state.wire99 = state.wire24 ^ state.wire99;
        state.wire130 = state.wire154 & ~state.wire130;
        state.wire130 = state.wire162 ^ state.wire130;
        state.wire94 = state.wire130 ^ state.wire94;
        state.wire156 = state.wire154 & state.wire156;
        state.wire156 = state.wire158 ^ state.wire156;
        state.wire156 = state.wire121 & ~state.wire156;
        state.wire156 = state.wire94 ^ state.wire156;
        // wire29 gets its only write here. The lines that follow build combinations of wire29,
        // wire36, wire122, wire7 and wire25. Several of these are split by wire124 before being
        // folded into wire8, wire123, wire53 and wire63.
        state.wire29 = state.wire156 ^ state.wire29;
        state.wire156 = state.wire29 | state.wire36;
        state.wire94 = state.wire29 & ~state.wire122;
        state.wire158 = state.wire29 ^ state.wire36;
        state.wire130 = state.wire158 & ~state.wire122;
        state.wire130 = state.wire29 ^ state.wire130;
        state.wire130 = state.wire7 & ~state.wire130;
        state.wire162 = state.wire158 & ~state.wire122;
        state.wire162 = state.wire156 ^ state.wire162;
        state.wire162 = state.wire7 & ~state.wire162;
        state.wire156 = state.wire158 & ~state.wire122;
        state.wire156 = state.wire36 ^ state.wire156;
        state.wire147 = state.wire156 ^ state.wire147;
        state.wire94 = state.wire158 ^ state.wire94;
        state.wire94 = state.wire7 & state.wire94;
        state.wire156 = state.wire122 | state.wire158;
        state.wire156 = state.wire29 ^ state.wire156;
        state.wire162 = state.wire156 ^ state.wire162;
        state.wire156 = state.wire122 | state.wire158;
        // This reduces to wire122 AND NOT wire158, where wire158 is wire29 XOR wire36. The next
        // two lines split it by wire7 into an AND part and an AND-NOT part.
        state.wire156 = state.wire158 ^ state.wire156;
        state.wire158 = state.wire156 & state.wire7;
        state.wire156 = state.wire156 & ~state.wire7;
        state.wire24 = state.wire36 & ~state.wire29;
        state.wire58 = state.wire122 | state.wire24;
        state.wire72 = state.wire7 & ~state.wire24;
        state.wire158 = state.wire24 ^ state.wire158;
        state.wire158 = state.wire25 | state.wire158;
        state.wire11 = state.wire24 & ~state.wire122;
        state.wire123 = state.wire122 | state.wire29;
        state.wire145 = state.wire36 & state.wire29;
        state.wire123 = state.wire145 ^ state.wire123;
        state.wire94 = state.wire123 ^ state.wire94;
        state.wire158 = state.wire94 ^ state.wire158;
        state.wire94 = state.wire29 & ~state.wire36;
        state.wire123 = state.wire94 & ~state.wire122;
        state.wire123 = state.wire24 ^ state.wire123;
        state.wire72 = state.wire123 ^ state.wire72;
        state.wire72 = state.wire25 | state.wire72;
        state.wire72 = state.wire162 ^ state.wire72;
        // wire72 is split by wire124. Four-lane example: wire124=1100 and wire72=1010 give
        // wire162=0100 and the new wire72=0010. Each part is then XORed with wire156 and folded
        // into wire53 or wire63.
        state.wire162 = state.wire124 & ~state.wire72;
        state.wire72 = state.wire72 & ~state.wire124;
        state.wire123 = state.wire7 & ~state.wire94;
        state.wire123 = state.wire11 ^ state.wire123;
        state.wire123 = state.wire123 & ~state.wire25;
        state.wire58 = state.wire94 ^ state.wire58;
        state.wire130 = state.wire58 ^ state.wire130;
        state.wire123 = state.wire130 ^ state.wire123;
        state.wire130 = state.wire124 | state.wire123;
        state.wire130 = state.wire158 ^ state.wire130;
        state.wire8 = state.wire130 ^ state.wire8;
        state.wire123 = state.wire123 & state.wire124;
        state.wire123 = state.wire158 ^ state.wire123;
        // wire123 ends as this value XOR wire75. The final section uses it as an operand many
        // times. wire63 and wire53 are overwritten on the lines below, after every earlier read of
        // their incoming values.
        state.wire123 = state.wire123 ^ state.wire75;
        state.wire156 = state.wire94 ^ state.wire156;
        state.wire156 = state.wire25 | state.wire156;
        state.wire156 = state.wire147 ^ state.wire156;
        state.wire72 = state.wire156 ^ state.wire72;
        state.wire53 = state.wire72 ^ state.wire53;
        state.wire162 = state.wire156 ^ state.wire162;
        state.wire63 = state.wire162 ^ state.wire63;
        state.wire101 = state.wire154 & ~state.wire101;
        state.wire101 = state.wire82 ^ state.wire101;
        state.wire100 = state.wire101 ^ state.wire100;
        state.wire100 = state.wire121 & ~state.wire100;
        state.wire100 = state.wire99 ^ state.wire100;
        // wire132 gets its only write here and is combined right away with wire92, wire122 and
        // wire56. The wire77 chain that follows reads wire75 and wire121 to build wire135.
        state.wire132 = state.wire100 ^ state.wire132;
        state.wire100 = state.wire132 | state.wire92;
        state.wire99 = state.wire132 & ~state.wire122;
        state.wire101 = state.wire132 & ~state.wire122;
        state.wire82 = state.wire101 & state.wire56;
        state.wire101 = state.wire101 & state.wire56;
        state.wire162 = state.wire56 | state.wire132;
        state.wire162 = state.wire162 & ~state.wire25;
        state.wire156 = state.wire122 | state.wire132;
        state.wire72 = state.wire56 & ~state.wire156;
        state.wire156 = state.wire56 & state.wire156;
        state.wire77 = state.wire154 & state.wire77;
        state.wire77 = state.wire107 ^ state.wire77;
        state.wire77 = state.wire75 & ~state.wire77;
        state.wire77 = state.wire153 ^ state.wire77;
        state.wire77 = state.wire121 & ~state.wire77;
        state.wire77 = state.wire9 ^ state.wire77;
        // wire135 gets its only write here. Together with wire3, wire4, wire22, wire105 and
        // wire14, it drives the folds into wire41, wire30, wire17 and wire134.
        state.wire135 = state.wire77 ^ state.wire135;
        state.wire77 = state.wire135 & ~state.wire3;
        state.wire77 = state.wire77 & ~state.wire149;
        state.wire9 = state.wire135 | state.wire4;
        state.wire153 = state.wire3 | state.wire9;
        state.wire153 = state.wire9 ^ state.wire153;
        state.wire153 = state.wire22 & state.wire153;
        state.wire107 = state.wire9 & ~state.wire3;
        state.wire107 = state.wire135 ^ state.wire107;
        state.wire147 = state.wire22 & state.wire107;
        state.wire107 = state.wire107 & ~state.wire22;
        state.wire94 = state.wire9 & ~state.wire3;
        state.wire158 = state.wire9 & ~state.wire3;
        state.wire130 = state.wire9 & ~state.wire4;
        state.wire58 = state.wire3 | state.wire130;
        state.wire58 = state.wire135 ^ state.wire58;
        state.wire130 = state.wire3 | state.wire130;
        state.wire130 = state.wire130 | state.wire22;
        state.wire11 = state.wire135 & ~state.wire4;
        state.wire24 = state.wire11 & ~state.wire3;
        state.wire24 = state.wire4 ^ state.wire24;
        state.wire11 = state.wire11 & ~state.wire3;
        state.wire145 = state.wire135 & ~state.wire3;
        state.wire67 = state.wire135 ^ state.wire4;
        state.wire155 = state.wire67 & ~state.wire3;
        state.wire46 = state.wire22 | state.wire155;
        state.wire46 = state.wire58 ^ state.wire46;
        state.wire155 = state.wire155 & ~state.wire22;
        state.wire155 = state.wire24 ^ state.wire155;
        state.wire158 = state.wire67 ^ state.wire158;
        state.wire158 = state.wire158 & ~state.wire22;
        state.wire158 = state.wire58 ^ state.wire158;
        state.wire158 = state.wire158 | state.wire105;
        state.wire107 = state.wire67 ^ state.wire107;
        state.wire11 = state.wire67 ^ state.wire11;
        state.wire24 = state.wire22 & state.wire11;
        state.wire24 = state.wire105 | state.wire24;
        state.wire24 = state.wire46 ^ state.wire24;
        state.wire11 = state.wire22 & ~state.wire11;
        state.wire11 = state.wire58 ^ state.wire11;
        state.wire158 = state.wire11 ^ state.wire158;
        state.wire11 = state.wire135 & ~state.wire3;
        // This leaves wire135 AND wire3, because subtracting the AND-NOT part from wire135 keeps
        // only the lanes where wire3 is also 1. Example: wire135=1 and wire3=0 give 1^1=0.
        state.wire11 = state.wire135 ^ state.wire11;
        state.wire58 = state.wire11 & ~state.wire22;
        state.wire153 = state.wire11 ^ state.wire153;
        state.wire46 = state.wire3 | state.wire135;
        state.wire46 = state.wire9 ^ state.wire46;
        state.wire46 = state.wire46 | state.wire22;
        state.wire46 = state.wire3 ^ state.wire46;
        state.wire46 = state.wire105 | state.wire46;
        state.wire46 = state.wire107 ^ state.wire46;
        state.wire107 = state.wire135 & state.wire4;
        state.wire9 = state.wire4 & ~state.wire107;
        state.wire9 = state.wire3 | state.wire9;
        state.wire103 = state.wire107 ^ state.wire3;
        state.wire147 = state.wire103 ^ state.wire147;
        state.wire147 = state.wire147 & ~state.wire105;
        state.wire58 = state.wire107 ^ state.wire58;
        state.wire58 = state.wire58 & ~state.wire105;
        state.wire107 = state.wire4 & ~state.wire135;
        state.wire85 = state.wire107 & ~state.wire22;
        state.wire85 = state.wire11 ^ state.wire85;
        state.wire85 = state.wire85 & ~state.wire105;
        state.wire85 = state.wire153 ^ state.wire85;
        state.wire85 = state.wire14 & ~state.wire85;
        state.wire153 = state.wire107 & ~state.wire3;
        state.wire130 = state.wire153 ^ state.wire130;
        state.wire130 = state.wire14 & state.wire130;
        state.wire130 = state.wire158 ^ state.wire130;
        state.wire41 = state.wire130 ^ state.wire41;
        state.wire9 = state.wire107 ^ state.wire9;
        state.wire9 = state.wire22 & ~state.wire9;
        state.wire9 = state.wire67 ^ state.wire9;
        state.wire147 = state.wire9 ^ state.wire147;
        state.wire85 = state.wire147 ^ state.wire85;
        // wire30 is overwritten only after every earlier read of its incoming value. The next
        // lines combine it with the wire63 value set in the wire29 section.
        state.wire30 = state.wire85 ^ state.wire30;
        state.wire85 = state.wire30 & state.wire63;
        state.wire147 = state.wire30 & ~state.wire63;
        state.wire9 = state.wire30 & ~state.wire63;
        // This is wire30 OR wire63. Example: wire63=0 and wire30=1 give 0^1=1.
        state.wire9 = state.wire63 ^ state.wire9;
        state.wire94 = state.wire107 ^ state.wire94;
        state.wire94 = state.wire94 & ~state.wire22;
        state.wire94 = state.wire103 ^ state.wire94;
        state.wire58 = state.wire94 ^ state.wire58;
        state.wire58 = state.wire14 & ~state.wire58;
        state.wire58 = state.wire46 ^ state.wire58;
        state.wire17 = state.wire58 ^ state.wire17;
        state.wire107 = state.wire107 ^ state.wire3;
        state.wire107 = state.wire22 & ~state.wire107;
        state.wire107 = state.wire3 ^ state.wire107;
        state.wire107 = state.wire107 | state.wire105;
        state.wire107 = state.wire155 ^ state.wire107;
        state.wire107 = state.wire14 & state.wire107;
        state.wire107 = state.wire24 ^ state.wire107;
        state.wire134 = state.wire107 ^ state.wire134;
        // This is the first write to wire49. All earlier reads, including the AND with wire16, the
        // OR into wire23, the mask on wire155 and the AND with wire24, saw the incoming value.
        // Moving this line up would change them. wire109, wire131 and wire71 are read as inputs
        // here.
        state.wire49 = state.wire109 & ~state.wire49;
        state.wire49 = state.wire131 ^ state.wire49;
        state.wire49 = state.wire62 & ~state.wire49;
        state.wire49 = state.wire71 ^ state.wire49;
        state.wire129 = state.wire49 ^ state.wire129;
        state.wire167 = state.wire129 ^ state.wire167;
        state.wire167 = state.wire167 | state.wire38;
        state.wire49 = state.wire154 & state.wire129;
        state.wire71 = state.wire161 & state.wire129;
        // wire71 is wire161 AND wire129, so this yields wire129 AND NOT wire161. It is also the
        // first write to wire62, after every read of wire62's incoming value.
        state.wire62 = state.wire129 & ~state.wire71;
        state.wire131 = state.wire154 & ~state.wire62;
        state.wire131 = state.wire62 ^ state.wire131;
        state.wire131 = state.wire131 | state.wire38;
        state.wire62 = state.wire154 & ~state.wire71;
        state.wire62 = state.wire71 ^ state.wire62;
        state.wire62 = state.wire62 & ~state.wire38;
        state.wire109 = state.wire38 & ~state.wire71;
        state.wire107 = state.wire154 & ~state.wire71;
        state.wire24 = state.wire38 & state.wire71;
        state.wire155 = state.wire154 & ~state.wire71;
        state.wire58 = state.wire154 & state.wire71;
        state.wire58 = state.wire129 ^ state.wire58;
        state.wire102 = state.wire58 ^ state.wire102;
        state.wire102 = state.wire117 & state.wire102;
        state.wire62 = state.wire58 ^ state.wire62;
        state.wire46 = state.wire129 & ~state.wire161;
        state.wire94 = state.wire154 & state.wire46;
        state.wire94 = state.wire46 ^ state.wire94;
        state.wire109 = state.wire94 ^ state.wire109;
        state.wire109 = state.wire117 & ~state.wire109;
        state.wire94 = state.wire94 & ~state.wire38;
        state.wire103 = state.wire154 & state.wire46;
        state.wire103 = state.wire161 ^ state.wire103;
        state.wire128 = state.wire103 ^ state.wire128;
        state.wire128 = state.wire117 & ~state.wire128;
        state.wire128 = state.wire94 ^ state.wire128;
        state.wire128 = state.wire75 & ~state.wire128;
        state.wire49 = state.wire46 ^ state.wire49;
        state.wire167 = state.wire49 ^ state.wire167;
        state.wire167 = state.wire117 & ~state.wire167;
        state.wire49 = state.wire154 & state.wire46;
        state.wire49 = state.wire71 ^ state.wire49;
        state.wire24 = state.wire49 ^ state.wire24;
        state.wire24 = state.wire117 & ~state.wire24;
        state.wire24 = state.wire62 ^ state.wire24;
        state.wire62 = state.wire38 & ~state.wire49;
        state.wire62 = state.wire58 ^ state.wire62;
        state.wire167 = state.wire62 ^ state.wire167;
        state.wire167 = state.wire75 & state.wire167;
        state.wire62 = state.wire129 & ~state.wire38;
        state.wire58 = state.wire161 ^ state.wire129;
        state.wire71 = state.wire154 & ~state.wire58;
        state.wire94 = state.wire58 ^ state.wire154;
        state.wire131 = state.wire94 ^ state.wire131;
        state.wire94 = state.wire154 & ~state.wire58;
        state.wire94 = state.wire46 ^ state.wire94;
        state.wire94 = state.wire94 ^ state.wire38;
        state.wire107 = state.wire58 ^ state.wire107;
        state.wire160 = state.wire107 ^ state.wire160;
        state.wire102 = state.wire160 ^ state.wire102;
        state.wire102 = state.wire75 & ~state.wire102;
        state.wire160 = state.wire38 & ~state.wire129;
        state.wire160 = state.wire49 ^ state.wire160;
        state.wire160 = state.wire117 & state.wire160;
        state.wire49 = state.wire129 | state.wire161;
        state.wire155 = state.wire49 ^ state.wire155;
        state.wire62 = state.wire155 ^ state.wire62;
        state.wire160 = state.wire62 ^ state.wire160;
        state.wire167 = state.wire160 ^ state.wire167;
        // wire1 gets its only write here. Earlier reads of wire1 in the wire128 chain saw its
        // incoming value. The last section reads this new value together with wire3, wire135,
        // wire149, wire86, wire159 and wire76.
        state.wire1 = state.wire167 ^ state.wire1;
        state.wire167 = state.wire1 & ~state.wire86;
        // This is wire1 AND wire86. Example: wire1=1 and wire86=0 give 1^1=0, while both 1 give
        // 1^0=1.
        state.wire167 = state.wire1 ^ state.wire167;
        state.wire167 = state.wire76 | state.wire167;
        state.wire160 = state.wire1 ^ state.wire3;
        state.wire62 = state.wire135 & state.wire160;
        state.wire62 = state.wire3 ^ state.wire62;
        state.wire155 = state.wire160 ^ state.wire135;
        state.wire107 = state.wire149 | state.wire160;
        state.wire58 = state.wire135 & state.wire160;
        state.wire46 = state.wire135 & state.wire1;
        state.wire103 = state.wire3 | state.wire1;
        state.wire103 = state.wire135 & ~state.wire103;
        state.wire103 = state.wire103 & ~state.wire149;
        state.wire67 = state.wire1 & state.wire3;
        state.wire130 = state.wire135 & state.wire67;
        // wire67 is wire1 AND wire3, so the result is wire67 AND NOT wire135.
        state.wire130 = state.wire67 ^ state.wire130;
        state.wire107 = state.wire130 ^ state.wire107;
        state.wire107 = state.wire31 & ~state.wire107;
        state.wire107 = state.wire16 | state.wire107;
        state.wire130 = state.wire130 & ~state.wire149;
        state.wire158 = state.wire149 | state.wire67;
        state.wire158 = state.wire155 ^ state.wire158;
        state.wire67 = state.wire67 & ~state.wire149;
        state.wire67 = state.wire62 ^ state.wire67;
        state.wire67 = state.wire31 & ~state.wire67;
        state.wire155 = state.wire1 & ~state.wire159;
        state.wire153 = state.wire155 ^ state.wire86;
        state.wire153 = state.wire153 & ~state.wire76;
        state.wire11 = state.wire86 | state.wire155;
        // This is wire86 AND NOT wire155. Example: wire86=1 and wire155=0 give (1|0)^0=1.
        state.wire11 = state.wire155 ^ state.wire11;
        state.wire153 = state.wire11 ^ state.wire153;
        state.wire11 = state.wire155 & ~state.wire86;
        state.wire81 = state.wire159 | state.wire155;
        state.wire64 = state.wire81 & ~state.wire86;
        state.wire6 = state.wire81 ^ state.wire86;
        state.wire119 = state.wire76 | state.wire6;
        state.wire119 = state.wire64 ^ state.wire119;
        state.wire119 = state.wire119 & ~state.wire16;
        state.wire81 = state.wire81 & ~state.wire86;
        state.wire140 = state.wire1 & ~state.wire86;
        state.wire95 = state.wire86 | state.wire1;
        state.wire97 = state.wire1 & ~state.wire86;
        state.wire74 = state.wire3 & ~state.wire1;
        state.wire103 = state.wire74 ^ state.wire103;
        state.wire67 = state.wire103 ^ state.wire67;
        state.wire67 = state.wire67 & ~state.wire16;
        state.wire103 = state.wire135 & state.wire74;
        state.wire103 = state.wire103 & ~state.wire149;
        state.wire120 = state.wire149 & state.wire74;
        state.wire74 = state.wire3 & ~state.wire74;
        state.wire58 = state.wire74 ^ state.wire58;
        state.wire2 = state.wire135 & ~state.wire74;
        state.wire2 = state.wire160 ^ state.wire2;
        state.wire2 = state.wire149 | state.wire2;
        state.wire46 = state.wire74 ^ state.wire46;
        state.wire74 = state.wire135 & ~state.wire1;
        state.wire130 = state.wire74 ^ state.wire130;
        state.wire130 = state.wire31 & ~state.wire130;
        state.wire130 = state.wire158 ^ state.wire130;
        state.wire67 = state.wire130 ^ state.wire67;
        // wire67 ends as this value XOR wire38, and the following lines split it against wire123.
        // wire158 becomes wire123 AND NOT wire67, and wire136 becomes wire123 OR wire67.
        state.wire67 = state.wire67 ^ state.wire38;
        state.wire130 = state.wire67 & ~state.wire123;
        state.wire158 = state.wire67 & state.wire123;
        state.wire158 = state.wire123 ^ state.wire158;
        state.wire74 = state.wire67 & state.wire123;
        state.wire136 = state.wire67 & ~state.wire123;
        state.wire136 = state.wire123 ^ state.wire136;
        state.wire171 = state.wire67 & state.wire123;
        state.wire83 = state.wire1 ^ state.wire159;
        state.wire97 = state.wire83 ^ state.wire97;
        state.wire170 = state.wire97 & ~state.wire76;
        state.wire170 = state.wire16 | state.wire170;
        state.wire83 = state.wire83 ^ state.wire86;
        state.wire47 = state.wire83 ^ state.wire47;
        state.wire83 = state.wire159 & ~state.wire1;
        state.wire168 = state.wire86 | state.wire83;
        state.wire93 = state.wire168 ^ state.wire93;
        state.wire168 = state.wire93 & ~state.wire16;
        // XORing wire93 with (wire93 AND NOT wire16) leaves wire93 AND wire16. The result is then
        // masked by NOT wire164.
        state.wire168 = state.wire93 ^ state.wire168;
        state.wire168 = state.wire164 & ~state.wire168;
        state.wire140 = state.wire83 ^ state.wire140;
        state.wire167 = state.wire140 ^ state.wire167;
        state.wire167 = state.wire16 | state.wire167;
        state.wire167 = state.wire47 ^ state.wire167;
        state.wire168 = state.wire167 ^ state.wire168;
        // This is the second fold into wire34. The earlier wire34 value gated the folds into
        // wire25, wire105, wire27 and wire76, and it is overwritten only after all of them.
        state.wire34 = state.wire168 ^ state.wire34;
        state.wire140 = state.wire76 & ~state.wire140;
        state.wire140 = state.wire16 | state.wire140;
        state.wire81 = state.wire83 ^ state.wire81;
        state.wire168 = state.wire83 ^ state.wire86;
        state.wire168 = state.wire76 & ~state.wire168;
        state.wire168 = state.wire97 ^ state.wire168;
        state.wire140 = state.wire168 ^ state.wire140;
        state.wire11 = state.wire83 ^ state.wire11;
        state.wire98 = state.wire11 ^ state.wire98;
        state.wire170 = state.wire98 ^ state.wire170;
        state.wire83 = state.wire159 & ~state.wire83;
        state.wire20 = state.wire83 ^ state.wire20;
        state.wire20 = state.wire76 & state.wire20;
        state.wire20 = state.wire64 ^ state.wire20;
        state.wire119 = state.wire20 ^ state.wire119;
        state.wire119 = state.wire119 & ~state.wire164;
        state.wire119 = state.wire140 ^ state.wire119;
        // wire154 is folded into a second time. Its earlier value drove the wire161 and wire129
        // sections, and the combinations below use the new value with wire123, wire67 and wire17.
        state.wire154 = state.wire119 ^ state.wire154;
        state.wire119 = state.wire123 & ~state.wire154;
        state.wire74 = state.wire119 ^ state.wire74;
        state.wire119 = state.wire154 ^ state.wire123;
        state.wire20 = state.wire67 & state.wire119;
        state.wire20 = state.wire154 ^ state.wire20;
        state.wire64 = state.wire67 & state.wire119;
        state.wire64 = state.wire123 ^ state.wire64;
        state.wire98 = state.wire67 & state.wire119;
        state.wire11 = state.wire17 & ~state.wire154;
        state.wire168 = state.wire154 & state.wire123;
        state.wire97 = state.wire67 & ~state.wire168;
        state.wire167 = state.wire123 & ~state.wire168;
        state.wire167 = state.wire67 & ~state.wire167;
        state.wire47 = state.wire17 & state.wire154;
        state.wire93 = state.wire154 | state.wire123;
        state.wire60 = state.wire67 & state.wire93;
        state.wire60 = state.wire119 ^ state.wire60;
        state.wire171 = state.wire93 ^ state.wire171;
        state.wire33 = state.wire67 & ~state.wire93;
        state.wire172 = state.wire67 & state.wire93;
        state.wire172 = state.wire123 ^ state.wire172;
        state.wire173 = state.wire93 ^ state.wire67;
        state.wire97 = state.wire93 ^ state.wire97;
        state.wire174 = state.wire93 & ~state.wire123;
        state.wire174 = state.wire67 & ~state.wire174;
        state.wire175 = state.wire67 & ~state.wire93;
        state.wire175 = state.wire154 ^ state.wire175;
        state.wire176 = state.wire154 & ~state.wire123;
        state.wire98 = state.wire176 ^ state.wire98;
        state.wire177 = state.wire67 & state.wire176;
        state.wire167 = state.wire176 ^ state.wire167;
        state.wire176 = state.wire67 & state.wire176;
        state.wire176 = state.wire93 ^ state.wire176;
        state.wire95 = state.wire83 ^ state.wire95;
        state.wire83 = state.wire95 & ~state.wire76;
        state.wire83 = state.wire81 ^ state.wire83;
        state.wire83 = state.wire16 | state.wire83;
        state.wire95 = state.wire95 & ~state.wire76;
        state.wire95 = state.wire86 ^ state.wire95;
        state.wire95 = state.wire16 | state.wire95;
        state.wire95 = state.wire153 ^ state.wire95;
        state.wire95 = state.wire164 & state.wire95;
        state.wire95 = state.wire170 ^ state.wire95;
        // wire84 receives its second fold, which ends the computation that began with the earlier
        // wire154 value.
        state.wire84 = state.wire95 ^ state.wire84;
        state.wire95 = state.wire1 & ~state.wire3;
        state.wire170 = state.wire135 & state.wire95;
        // wire95 is wire1 AND NOT wire3, so this is wire95 AND NOT wire135. Example: wire95=1 and
        // wire135=1 give 1^1=0.
        state.wire170 = state.wire95 ^ state.wire170;
        state.wire153 = state.wire31 & ~state.wire170;
        state.wire81 = state.wire149 | state.wire95;
        state.wire81 = state.wire46 ^ state.wire81;
        state.wire81 = state.wire31 & state.wire81;
        state.wire81 = state.wire170 ^ state.wire81;
        state.wire81 = state.wire16 | state.wire81;
        state.wire170 = state.wire135 & ~state.wire95;
        state.wire46 = state.wire3 | state.wire95;
        state.wire178 = state.wire46 ^ state.wire135;
        state.wire103 = state.wire178 ^ state.wire103;
        state.wire103 = state.wire31 & state.wire103;
        state.wire170 = state.wire46 ^ state.wire170;
        state.wire170 = state.wire170 & ~state.wire149;
        state.wire170 = state.wire58 ^ state.wire170;
        state.wire77 = state.wire46 ^ state.wire77;
        state.wire46 = state.wire135 & ~state.wire95;
        // This is wire95 OR wire135. Example: wire95=0 and wire135=1 give 0^1=1.
        state.wire46 = state.wire95 ^ state.wire46;
        state.wire46 = state.wire46 & state.wire149;
        state.wire46 = state.wire160 ^ state.wire46;
        state.wire153 = state.wire46 ^ state.wire153;
        state.wire81 = state.wire153 ^ state.wire81;
        // wire32 gets its only write here. All earlier reads of wire32, in the wire61 section, saw
        // its incoming value.
        state.wire32 = state.wire81 ^ state.wire32;
        // wire81 is left holding ((wire1 AND NOT wire86) XOR wire155) OR wire76, XOR wire6.
        // wire155 and wire6 still hold the values built at the start of this section, because
        // nothing writes them after that.
        state.wire81 = state.wire1 & ~state.wire86;
        state.wire81 = state.wire155 ^ state.wire81;
        state.wire81 = state.wire76 | state.wire81;
        state.wire81 = state.wire6 ^ state.wire81;
    }

}
