/*
 * Computes a fixed boolean function over the int fields of a shared KeccakState and writes the
 * results back into that same object. The class holds only the state reference given to its
 * constructor. permute reads fields into locals, builds intermediates from AND, OR, XOR and NOT,
 * and stores new values into many fields, several of them XORed with that field's previous value.
 * There are no shifts, rotations or arithmetic, so each of the 32 bit positions is computed
 * independently of the others. Any other holder of the same KeccakState sees the changes once the
 * call returns.
 */
package unnamed;

/**
 * Implements Permutation by keeping all data in the KeccakState passed in and adding no state of
 * its own, so two instances built on the same state object mutate the same fields.
 */
final class KeccakPermutation implements Permutation {

    /**
     * Final, so the reference cannot be swapped after construction, but the fields it points to
     * change on every permute call.
     */
    final KeccakState state;

    /**
     * Keeps the given reference as is; a null state is accepted here and only fails with a
     * NullPointerException at the first field read in permute.
     */
    public KeccakPermutation(KeccakState state) {
        this.state = state;
    }

    // Mixes the state words in place; the byte arrays are not read or written.
    @Override
    public final void permute(byte[] data, byte[] seedHolder) {
        KeccakState state = this.state;
        // Java binds & tighter than ^, and ^ tighter than |, so unparenthesised mixes such as w0 ^
        // t27 | t7 group as (w0 ^ t27) | t7; adding or dropping parentheses anywhere changes the
        // function.
        int t0 = state.w151 ^ state.w58 ^ state.w114;
        // The wN locals hold a field's value from before the call; they matter where that field is
        // rewritten later in the method and its old value is still needed, as with w19, w2, w16
        // and w4.
        int w11 = state.w11;
        int t1 = t0 | w11;
        int t2 = state.w35;
        int t3 = (state.w139 | t2) ^ state.w71 ^ state.w76 ^ state.w46;
        int w0 = state.w0;
        int t4 = w0 & t3;
        int w54 = state.w54;
        int t5 = t3 ^ w0;
        int t6 = t5 ^ w54;
        int t7 = state.w30;
        int t8 = ~(w54 & t5) & t7;
        int t9 = state.w66 ^ (t3 | w0) ^ state.w127;
        int t10 = state.w99 ^ t3;
        // Every intermediate is a per-bit combination: with t3 = 0b0110 and w0 = 0b0011, ~t3 & w0
        // keeps only bits set in w0 and clear in t3, giving 0b0001.
        int t11 = ~t3 & w0;
        int t12 = t4 ^ w54;
        int t13 = state.w155 ^ t11;
        int t14 = t13 & t7;
        int t15 = ~t11;
        int t16 = ~t7;
        int t17 = w0 & t15;
        int t18 = ~t17 & w54;
        int t19 = ~t10 & t7;
        int t20 = state.w106 ^ t17 ^ state.w100;
        int t21 = w54 & t15;
        int t22 = w54 & t11;
        int t23 = (t11 ^ t21) & t7;
        int t24 = ~w0;
        int t25 = t3 & t24;
        int t26 = t7 & (t5 ^ w54 & (t25 | w0));
        int t27 = w54 & t25;
        int t28 = t3 ^ t27;
        int t29 = ~t28 & t7;
        int t30 = ~(t21 ^ t3) & t7;
        int t31 = state.w163 ^ t25;
        int w19 = state.w19;
        int t32 = w19 & t2;
        int t33 = t32 ^ state.w164;
        int w57 = state.w57;
        int t34 = w0 ^ t27 | t7;
        int t35 = t33 & w57 ^ state.w93 ^ state.w133;
        int t36 = state.w27;
        int w107 = state.w107;
        int t37 = t32 & ~t36;
        int t38 = w54 & t3 ^ t17 ^ t27 & t7;
        int t39 = (t25 ^ ~t25 & w54) & t7 ^ t3;
        int t40 = t13 ^ (t7 | t31);
        int t41 = t29 ^ t6;
        int t42 = t28 ^ t8;
        int t43 = t18 ^ t4 ^ t30;
        int t44 = state.w112 ^ ~(w107 ^ t37) & w57;
        int w3 = state.w3;
        int t45 = (t44 | w3) ^ state.w150 ^ state.w160 ^ state.w38;
        // state.w38 is read in the expression that produces t45 and only then overwritten, so the
        // old value is consumed first; moving the store above that read would feed the new value
        // back in.
        state.w38 = t45;
        int w62 = state.w62;
        int t46 = ((t11 ^ t27 | t7) ^ t28 ^ ~t20 & t45) & w62;
        int t47 = ~(t22 ^ t19);
        int w1 = state.w1;
        int w118 = state.w118;
        int w14 = state.w14;
        int t48 = w14 | w118 ^ (w1 | t45);
        int w60 = state.w60;
        int w145 = state.w145;
        int t49 = w1 ^ t45 & w60 | w14;
        int t50 = ~t45;
        int w77 = state.w77;
        int t51 = w77 ^ w145 & t50;
        int w6 = state.w6;
        int t52 = state.w102 | t45;
        int t53 = ~w6;
        int t54 = state.w48;
        int t55 = w77 ^ state.w94 & t50 ^ state.w74;
        int t56 = state.w116 & t50 ^ t7;
        int t57 = t52 ^ t54 | w14;
        int t58 = ~w14;
        int t59 = state.w67 & t50 | w14;
        int t60 = ~(~t9 & t45 ^ t38) & w62 ^ (t42 ^ t47 & t45) ^ state.w61;
        state.w61 = t60;
        int t61 = state.w81 ^ t45 ^ state.w144;
        // The chained assignment stores the new w9 and keeps it in t62 for later use; the old w9
        // enters only through the trailing XOR, the same new = f(...) ^ old form many later stores
        // follow.
        int t62 = state.w9 = ~t39 & t45 ^ t41 ^ t46 ^ state.w9;
        int t63 = (state.w119 & t50 ^ w118 ^ t48) & t53 ^ t61 ^ state.w96;
        state.w96 = t63;
        int w134 = state.w134;
        // Uses t63, the w96 value stored just above, so this store must stay after it.
        state.w65 = w134 | t63;
        int w68 = state.w68;
        int t64 = state.w121 = (~(t10 ^ t31 & t16) & t45 ^ (t12 ^ t26)) & w62 ^ (t40 ^ t45 & t43) ^ state.w121;
        // w129 is overwritten rather than accumulated: its old value is not used, and the trailing
        // term is the pre-call w11 cached in the local.
        state.w129 = ~(t6 ^ t23 ^ t45 & (t6 ^ t14)) & w62 ^ (~(t13 ^ t34) & t45 ^ (t6 ^ t5 & t16)) ^ w11;
        int t65 = t55 ^ (w6 | state.w132 & t50 ^ t7 ^ t56 & t58) ^ state.w29;
        state.w29 = t65;
        int t66 = t60 | t65;
        int t67 = ~t60;
        int t68 = w145 ^ (state.w78 | t45) ^ t57;
        int t69 = state.w55 = (w6 | (w68 & t45 | w14) ^ (state.w56 | t45)) ^ t68 ^ state.w55;
        int t70 = state.w39;
        int t71 = ~t70;
        int t72 = t54 ^ (t45 | state.w110) ^ t59 ^ (t51 ^ t49) & t53 ^ state.w51;
        state.w51 = t72;
        int t73 = (w3 | w57 & t37 ^ (state.w97 ^ t37)) ^ state.w162 ^ t1 ^ state.w24;
        state.w24 = t73;
        int w135 = state.w135;
        int t74 = w135 | t73;
        int w2 = state.w2;
        int t75 = w2 | t73;
        int w149 = state.w149;
        int t76 = ~t72;
        int t77 = ~w149;
        int t78 = ~w2;
        int t79 = w149 | t75;
        int t80 = t73 ^ w2;
        int t81 = w149 | t80;
        int t82 = ~w135;
        int t83 = t80 ^ state.w113;
        int t84 = state.w32;
        int t85 = t84 | t80 ^ t81 ^ (w135 | t75);
        int t86 = state.w40;
        int t87 = ~t86;
        int t88 = t80 ^ w149;
        int w16 = state.w16;
        int t89 = w16 & t73;
        int t90 = t73 ^ t84;
        int t91 = state.w86 = t90 ^ w16;
        int t92 = ~(t84 | t73) & w16;
        int t93 = state.w154 ^ t92;
        int t94 = state.w8;
        int t95 = t73 & t78;
        int t96 = t75 & t78;
        int t97 = t95 & t77;
        int t98 = ~t93 & t94;
        int w101 = state.w101;
        int t99 = t75 & t77;
        int t100 = (t95 ^ t99) & t82;
        int t101 = ~t84;
        int t102 = t73 ^ t97 ^ (w135 | t96 ^ t97) ^ (t80 ^ t97 ^ w101) & t101 | t86;
        int t103 = t87 & (t73 ^ t81 ^ t83 & t82 ^ t85);
        int t104 = t73 & w2;
        int t105 = ~t104 & w2;
        int t106 = w149 | t105;
        int t107 = (t96 ^ t106) & t82;
        int t108 = t106 ^ t74;
        int t109 = t88 ^ (w135 | t106);
        int t110 = t105 ^ t79;
        int t111 = t104 & t77;
        // Reads the cached pre-call w19 while storing into state.w19; the new value then flows on
        // as t112 into many later stores.
        int t112 = state.w19 = (t73 ^ t110 & t82 ^ (t110 ^ t80 & t82) & t101 | t86)
                ^ (t104 ^ t99 ^ w135 ^ (t111 ^ t73 ^ (t104 ^ t111) & t82) & t101) ^ w19;
        int t113 = ~t73;
        int t114 = w2 & t113;
        int t115 = state.w104 ^ t114;
        int t116 = t75 ^ (t104 | w149) ^ t100 ^ (state.w125 ^ t115 | t84) ^ t102 ^ state.w89;
        state.w89 = t116;
        int t117 = t116 | t63;
        int t118 = ~t116;
        int t119 = t63 & t118;
        int t120 = t62 | t119 ^ w134 & t117;
        int t121 = ~t62;
        // (t116 | t63) & ~t62: a bit of w97 is set only where the new w89 or new w96 has it set
        // and the new w9 has it clear.
        state.w97 = t117 & t121;
        int t122 = t107 ^ t115 ^ t84 ^ t103 ^ state.w37;
        state.w37 = t122;
        int t123 = t122 ^ t65;
        int t124 = t123 & t67;
        int t125 = t123 ^ t60;
        int t126 = t122 & t65 ^ t66;
        int t127 = t63 ^ t117;
        int t128 = ~t122;
        int t129 = t65 & t128;
        int t130 = t65 & ~t129;
        int t131 = t129 & t67;
        int t132 = t65 ^ t131;
        int t133 = t129 ^ t60;
        int t134 = ~t65;
        int t135 = t122 & t134;
        int t136 = t60 | t135;
        int t137 = t135 & t67;
        int t138 = (t65 | t135) & t67;
        int t139 = t65 | t122;
        int t140 = state.w66 = t139 ^ t138;
        int t141 = t60 | t139;
        int t142 = t82 & t114;
        int t143 = state.w15 = (t86 | t108 & t101 ^ t142) ^ (t109 ^ (t142 | t84)) ^ state.w15;
        int t144 = t73 & t84;
        int t145 = w16 & t144;
        int t146 = t113 & t84;
        int t147 = t94 & ~(t144 ^ t89 ^ (t146 | w0));
        int t148 = ~t146 & t84;
        int t149 = w16 & t146;
        int t150 = state.w103 ^ t146 | w0;
        int t151 = t101 & t73;
        int t152 = w16 & t151 ^ t146 | w0;
        int t153 = state.w69 ^ t152;
        int t154 = ~w62;
        int t155 = t151 ^ t92;
        int t156 = state.w73 ^ t94 & t155 | w62;
        state.w41 ^= t94 & ~(t155 ^ t148 & t24) ^ (t150 ^ (w16 & ~t148 ^ t73)) ^ t156;
        int t157 = t84 | t151;
        int t158 = state.w31;
        int t159 = t91 ^ (w0 | t155) ^ t94 & ~((w0 | t148) ^ t73);
        int t160 = ~(t94 & ~(t151 ^ t149 ^ t157 & t24) ^ t153) & w62 ^ t159 ^ t158;
        state.w31 = t160;
        int t161 = t160 ^ t70;
        int t162 = t69 & ~t161;
        int t163 = ~t160;
        int t164 = t69 & t163;
        int t165 = t160 & t67;
        state.w103 = t165;
        int t166 = t69 & t160;
        // Because t165 = t160 & ~t60, ~t165 & t160 reduces to t160 & t60, so w164 equals the w114
        // value stored next; t160 = 0b1100 and t60 = 0b1010 give 0b1000 for both.
        state.w164 = ~t165 & t160;
        int t167 = state.w114 = t60 & t160;
        int t168 = t160 & t71;
        state.w69 = t168;
        int t169 = t69 & t168;
        int t170 = t69 & (t168 | t70);
        int t171 = t70 & t160;
        int t172 = state.w150 = t171 ^ t169;
        int t173 = t69 & t171;
        int t174 = state.w92 = t161 ^ t164;
        int t175 = t69 & t71;
        // Nested stores: w72 gets t60 & ~t160, then w28 gets w72 | t160, which reduces to t60 |
        // t160; t176 keeps that result for the later w141 and w81 stores.
        int t176 = state.w28 = (state.w72 = t60 & t163) | t160;
        int t177 = t70 & t163;
        int t178 = t69 & t177;
        int t179 = t70 & ~t177;
        int t180 = ~t179;
        int t181 = t70 ^ t69 & t180;
        int t182 = t70 ^ t178;
        state.w109 = t60 ^ t160;
        int t183 = t160 | t70;
        int t184 = state.w112 = t183 ^ t169;
        int t185 = w16 & t157;
        int t186 = t70 ^ t164;
        int t187 = state.w78 = t91 ^ w0 & t185;
        // Reads w138 at its pre-call value; w138 is rewritten further down from t189 and t271, so
        // this read must stay above that store.
        int t188 = state.w84 = t154 & (t146 ^ t145 ^ t152 ^ t147) ^ (state.w138 ^ t187) ^ state.w84;
        int t189 = state.w154 = (t149 ^ (t90 ^ t185 | w0) ^ t98 | w62) ^ t159 ^ t36;
        int t190 = t161 ^ t69 & ~t183;
        int t191 = t183 ^ t164;
        int t192 = t160 ^ t164;
        // Reads w85, w136, w43, w75 and w20 at their pre-call values; all five are overwritten
        // later in the method.
        int t193 = ~(~t2 & state.w85 ^ state.w136) & state.w43 ^ state.w75 ^ state.w20;
        int w4 = state.w4;
        int t194 = t193 & w4;
        int t195 = ~t194;
        int t196 = state.w36;
        int t197 = t196 & t194;
        int t198 = t195 & t196;
        int w12 = state.w12;
        int t199 = w12 & (t194 ^ t198);
        int t200 = t193 ^ w4;
        state.w1 = t200;
        int t201 = ~(w4 & t195 ^ t198) & w12;
        int t202 = ~t200 & w12;
        int w122 = state.w122;
        int t203 = t196 & t200;
        int t204 = w4 ^ t203;
        int t205 = t193 ^ t203;
        int t206 = ~t205 & w12;
        int t207 = ~w122;
        int t208 = t193 | w4;
        int w124 = state.w124;
        int t209 = (t194 ^ t197 ^ t202 | w122) ^ (t205 ^ (w12 | w4 ^ t196 & t208));
        int t210 = w124 & t209;
        int w63 = state.w63;
        int t211 = t183 ^ t178;
        int t212 = t179 ^ t175;
        int t213 = t171 ^ t164;
        int t214 = t209 | w124;
        int t215 = t161 ^ t166;
        int t216 = t204 ^ t201 ^ (t200 ^ ~t208 & t196 ^ t202) & t207;
        int t217 = t200 ^ t197 ^ t199 ^ (w122 | t198 ^ t206);
        int t218 = w63 ^ (t217 ^ ~w124 & t216);
        state.w63 = t218;
        int t219 = state.w90 = t170 ^ t218 & t180;
        int t220 = t179 ^ t173;
        int t221 = t161 ^ t178;
        int t222 = state.w93 = t181 ^ (t168 ^ t170 | t218);
        int t223 = t218 & t184;
        int t224 = t116 | t190 ^ t218 & t186;
        int t225 = ~t218;
        int t226 = t116 | ~t174 & t218 ^ (t160 ^ t162);
        int t227 = state.w163 = t172 ^ t70 & t225;
        int t228 = t116 | t172 ^ t218 & t172;
        int t229 = (t160 ^ ~t211 & t218) & t118;
        int t230 = (t181 ^ t213 & t218) & t118;
        int t231 = (t184 ^ (t191 | t218)) & t118;
        int t232 = (~t184 & t218 ^ t174) & t118;
        int t233 = state.w77 = t192 ^ ~t191 & t218;
        int t234 = state.w76 = ~t215 & t218 ^ t168;
        int t235 = t190 ^ t218 & t192;
        int t236 = t116 | t212 ^ t182 & t225;
        int t237 = ~t220 & t218;
        int t238 = state.w53 ^= t217 ^ ~t216 & w124;
        int t239 = (t206 ^ t193) & t207 ^ (state.w91 ^ (t208 ^ t198));
        state.w49 = t239 ^ t214 ^ state.w49;
        int t240 = t239 ^ t210 ^ t2;
        state.w75 = t240;
        int t241 = t112 & t240;
        // t240 ^ (t112 & t240) clears the bits where t112 is set, so w110 ends up as t240 & ~t112.
        state.w110 = t240 ^ t241;
        int t242 = ~t240;
        int t243 = t112 & t242;
        int t244 = t2 ^ (t36 | t2);
        int t245 = t244 ^ state.w130;
        int t246 = ~w3;
        int t247 = t35 ^ ~w11 & (t245 & t246 ^ state.w159) ^ state.w42;
        state.w42 = t247;
        int w17 = state.w17;
        int t248 = ~t247;
        int t249 = ~(w17 & t248) & w124;
        int w123 = state.w123;
        int t250 = state.w79 ^ t247 & w123;
        int t251 = state.w137 & t247;
        int w111 = state.w111;
        int t252 = (t251 ^ w111) & w124;
        int w25 = state.w25;
        int t253 = ~(~w25 & t247 ^ state.w64) & w124;
        int t254 = state.w50;
        int t255 = t65 & t67;
        int w128 = state.w128;
        int t256 = ~t254 & t247 ^ w128;
        int t257 = state.w95 = ~state.w95 & t247 ^ state.w142;
        int t258 = ~state.w141;
        int t259 = ~(state.w147 ^ t258 & t247) & w124;
        int t260 = state.w34;
        int t261 = ~t260;
        int t262 = t250 ^ t249 ^ (t253 ^ ((w123 | t247) ^ t254)) & t261 ^ w57;
        state.w57 = t262;
        // A run of stores follows that spreads combinations of t112, t240 and t262 (the new w19,
        // w75 and w57) into separate fields; none of these stores folds in its own previous value.
        int t263 = state.w130 = t112 & t262;
        int t264 = t262 & t242;
        state.w123 = t264 ^ t112;
        state.w17 = t112 & t264;
        int t265 = ~t262 & t240;
        state.w147 = t265;
        state.w91 = t265 ^ t243;
        state.w142 = t112 & t265 ^ t265;
        state.w145 = t241 ^ t262;
        int t266 = t262 | t240;
        state.w79 = t266;
        // t242 & t266 is ~t240 & (t262 | t240), which equals t262 & ~t240, the same as t264; w159
        // then keeps the t112 bits outside that value.
        state.w159 = t112 & ~(state.w133 = t242 & t266);
        // (t112 & ~t266) ^ t266 equals t112 | t266: t112 = 0b0101 and t266 = 0b0011 give 0b0100 ^
        // 0b0011 = 0b0111.
        state.w35 = t112 & ~t266 ^ t266;
        int t267 = t262 & t240;
        state.w85 = t267;
        int t268 = ~t267;
        int t269 = t112 & t267;
        state.w160 = t267 ^ t269;
        int t270 = t240 & t268;
        state.w136 = t270 ^ t112 & t268;
        int t271 = t112 & ~t270;
        state.w59 = t265 ^ t271;
        state.w82 = t266 ^ t271;
        state.w138 = t189 & ~t271;
        state.w68 = t266 ^ t269;
        state.w156 = t262 ^ t240;
        state.w165 = t265 ^ t263;
        int w143 = state.w143;
        // Combines the cached w25 and w143; the old w25 is also used in t253 above, which is why
        // that read precedes this store.
        int t272 = state.w25 = (w25 | t247) ^ w143;
        int w70 = state.w70;
        int t273 = t130 ^ t138;
        int t274 = t135 ^ t136;
        int t275 = t135 ^ t255;
        int t276 = t122 ^ t131;
        int t277 = t122 ^ t124;
        int t278 = t123 ^ t255;
        int t279 = t65 ^ t66;
        int t280 = ~(w70 & t248) & w124;
        // w87 is read and rewritten in one expression; the parenthesised assignment yields the new
        // w87, which is then XORed with t252 to form t281.
        int t281 = (state.w87 = w128 ^ (state.w87 | t247)) ^ t252;
        int w7 = state.w7;
        int t282 = t221 ^ t237;
        int t283 = t123 ^ t141;
        int t284 = t272 ^ t259 ^ t281 & t261 ^ w7;
        state.w7 = t284;
        int t285 = ~t284;
        int t286 = ~t143;
        state.w137 = (t167 ^ t60 & t285) & t286;
        state.w141 = t176 & t285 | t143;
        state.w81 = ~t176 & t284 ^ t176 | t143;
        int t287 = state.w45;
        int t288 = t133 & t285;
        state.w139 = t143 | t284 & t163;
        int t289 = state.w74 = t273 ^ (t284 | t130) ^ t238 & ~(t140 ^ t288);
        state.w144 = t165 & t285 & t286;
        // Three nested stores: w94 takes t285 & t283, w100 is computed from that new w94, and w2
        // becomes the new w100 XOR the pre-call w2 cached in the local.
        int t290 = state.w2 = (state.w100 = ~((state.w94 = t285 & t283) ^ t288 & t238) & t287 ^ t289) ^ w2;
        state.w16 = t123 ^ (t274 | t284) ^ t238 & (t279 ^ (t139 | t284))
                ^ (t238 & ~(t122 ^ (t126 | t284)) ^ (t136 ^ t276 & t285)) & t287 ^ w16;
        state.w22 = (t122 ^ ~t278 & t284 ^ t284 & t255 & t238) & t287 ^ (t125 ^ t284 & t132 ^ t238 & ~(t122 ^ t284 & t277))
                ^ state.w22;
        int t291 = state.w4 = t125 ^ t284 ^ (t122 ^ t137 & t285) & t238 ^ ~(t238 & ~(t129 ^ (t284 | t133)) ^ t275) & t287 ^ w4;
        int t292 = t256 ^ w124 & (t254 ^ t247 & state.w18) ^ (w124 & (t247 & ~state.w140 ^ state.w131) ^ (w143 ^ t247 & ~state.w158) | t260) ^ state.w47;
        state.w47 = t292;
        int t293 = state.w56 = t212 ^ t223 ^ t232 ^ (t234 ^ t226) & t292 ^ w60;
        // t94 is the w8 value read near the start, so the new w8 still folds in its previous value
        // even though the field is not named on the right.
        state.w8 = ~(t235 ^ t224) & t292 ^ (t219 ^ t228) ^ t94;
        state.w124 = t292 & (t233 ^ t230) ^ (t222 ^ t229) ^ w124;
        int t294 = state.w10 = t282 ^ t236 ^ ~(t227 ^ t231) & t292 ^ state.w10;
        int t295 = (t260 | w111 ^ t247 & state.w120) ^ (t257 ^ t280) ^ state.w21;
        state.w21 = t295;
        int t296 = ~t295;
        int t297 = t188 & t296;
        int t298 = t65 | t188 & t295 ^ t295;
        int t299 = t244 ^ state.w13;
        int t300 = (w11 | t299 ^ t299 & t246) ^ state.w108 ^ state.w44;
        state.w44 = t300;
        int t301 = w122 | t300;
        int t302 = w122 ^ t300;
        int t303 = w6 | t302;
        int w52 = state.w52;
        int t304 = ~((t302 ^ t303) & ~w60) & w52;
        int t305 = t300 & t207;
        int t306 = t305 & t53;
        int t307 = ~(t300 & t53 ^ ~(t301 ^ t306) & w60) & w52;
        int t308 = w122 & ~t300;
        int t309 = t308 ^ w6;
        int t310 = w6 | t308;
        int t311 = ~(w122 ^ t310 ^ state.w157) & w52;
        state.w83 = t305 ^ t310;
        int t312 = t300 | t308;
        int t313 = ~(t300 ^ t312 & t53) & w60;
        int t314 = t312 ^ t303;
        int w98 = state.w98;
        int t315 = t64 & t76;
        state.w98 = t196 | (w98 ^ (t308 ^ t308 & t53)) & w52 ^ (t305 ^ t306) & w60;
        state.w27 = (w6 ^ (w60 | t310)) & w52;
        int t316 = t301 ^ t310;
        int t317 = (t311 ^ (state.w161 ^ t316)) & ~t196 ^ (t309 ^ (w60 | t314) ^ t304) ^ state.w5;
        state.w5 = t317;
        int t318 = t317 ^ t295;
        int t319 = t188 & ~t318;
        int t320 = t65 | t319;
        int t321 = t188 & t318;
        int t322 = ~t317;
        int t323 = t188 & t322;
        int t324 = t189 | t317 ^ t64;
        int t325 = t72 ^ t317;
        int t326 = ~t189;
        int t327 = t325 ^ t64;
        int t328 = t188 & (t317 & t296);
        int t329 = t72 & t317;
        int t330 = t64 & t329;
        int t331 = t189 | t329 ^ t330;
        int t332 = ~t329;
        int t333 = t317 & t332;
        int t334 = state.w118 = t325 ^ t64 & ~t333;
        int t335 = t333 ^ t64;
        int t336 = t329 ^ t64;
        int t337 = t64 & t332;
        int t338 = t64 & t322;
        int t339 = (t325 ^ t338) & t189;
        int t340 = ~t335 & t189;
        int t341 = t317 & t295;
        int t342 = t335 ^ t189;
        int t343 = t321 ^ t341;
        int t344 = t65 | t319 ^ t341;
        int t345 = t188 & ~t341 ^ t341;
        int t346 = t341 & t134;
        int t347 = state.w126 = t318 ^ t188 & t317 ^ (t341 ^ t323) & t134 ^ (t65 & ~t343 ^ t345) & t128;
        int t348 = t317 & t76;
        int t349 = t348 & t189;
        int t350 = t64 & t348;
        int t351 = (t348 ^ t325 & t326) & t240;
        int t352 = (t337 ^ t348) & t189;
        int t353 = t64 & t317;
        int t354 = t240 & ~(t329 ^ t353 ^ t339);
        int t355 = t317 | t295;
        int t356 = t188 & t355;
        int t357 = t356 ^ t65 & t343 | t122;
        int t358 = t188 & ~(t355 & t296);
        int t359 = ~t64;
        int t360 = (t356 ^ t346) & t128 ^ (t355 ^ t328 ^ t320);
        int t361 = t72 | t317;
        int t362 = ~t360 & t64;
        int t363 = t361 & t322;
        int t364 = (t345 ^ (t65 | t355)) & t128;
        int t365 = t240 & ~(~(t363 ^ t315) & t189 ^ (t353 ^ t333));
        int t366 = ~t363;
        int t367 = ~(t329 ^ t64 & t366) & t189;
        int t368 = t64 & t361;
        int t369 = t317 ^ t368;
        state.w117 = t369;
        int t370 = t327 ^ t349;
        int t371 = t330 & t326;
        int t372 = state.w33;
        int t373 = ~(t352 ^ t369 ^ t351) & t372 ^ (t342 ^ t240 & t366) ^ t193;
        state.w20 = t373;
        state.w140 = ~(t291 & t373) & t373;
        int t374 = state.w155 = t291 | t373;
        int t375 = t360 & t359;
        int t376 = t361 ^ t350 ^ t189 & t366;
        int t377 = ~t373;
        state.w119 = t374 & t377;
        state.w18 = t291 ^ t373;
        state.w113 = t373 & ~t291;
        state.w127 = t291 & t377;
        int t378 = t365 ^ (t367 ^ (t363 ^ t368)) ^ ~(t369 ^ t324 ^ t354) & t372 ^ w6;
        state.w132 = t378;
        state.w99 = ~t293 & t378;
        state.w107 = t378 & t293;
        int t379 = t72 ^ t368;
        int t380 = t240 & ~(t379 ^ t371);
        int t381 = t240 & (t334 ^ (t317 ^ t72 & t322 & t64) & t189);
        int t382 = t295 & t322;
        int t383 = t382 ^ t297 ^ t344 ^ t364;
        // w108 gets its new value inside the expression, and w120 keeps the t293 (new w56) bits
        // where that new w108 is clear; the earlier read of w108 for t300 must stay above this.
        state.w120 = t293 & ~(state.w108 = t347 ^ (t383 | t64) ^ w52);
        // w58 is stored first, and that value XORed with the pre-call w62 held in the local
        // becomes the new w62.
        state.w62 = (state.w58 = t347 ^ t64 & t383) ^ w62;
        int t384 = t382 ^ t358 ^ t298 ^ t357;
        state.w161 = t384;
        int t385 = t384 ^ t362 ^ t260;
        state.w34 = t385;
        int t386 = t294 & ~t385;
        // w158 and w71 receive the same value t386; w43 is that value masked by t290, the new w2.
        state.w43 = t386 & t290;
        state.w70 = t294 & t385;
        state.w158 = t386;
        state.w71 = t386;
        // w149 and w135 are each updated by XOR with their cached old values, and w13 becomes the
        // OR of the two new values.
        state.w13 = (state.w149 = t375 ^ t384 ^ w149)
                | (state.w135 = (t331 ^ t240 & ~(t336 ^ ~(t329 ^ t338) & t189)) & t372 ^ (t370 ^ t380) ^ w135);
        state.w46 = ~(t240 & ~(t333 ^ t338 ^ t340) ^ t379) & t372 ^ (t376 ^ t381) ^ t3;
        // w73 was read for t156 near the top before this nested store replaces it with t302 ^
        // t310.
        int t387 = t309 ^ t313 ^ t307 ^ (w52 & t316 ^ (t314 ^ w60 & (state.w73 = t302 ^ t310)) | t196) ^ state.w115;
        state.w115 = t387;
        int t388 = ~t63 & t387;
        state.w146 = t116 | t388;
        // With t388 = ~t63 & t387, the value ~t388 & t387 reduces to t387 & t63; the read of w11
        // at the start of the method must stay above this store.
        int t389 = t116 | (state.w11 = ~t388 & t387);
        int t390 = t388 ^ t389;
        state.w104 = t390;
        int t391 = t388 ^ t117;
        state.w101 = t391;
        state.w148 = t391 & w134;
        state.w157 = t387 & t118 ^ t63;
        int t392 = t63 ^ t387;
        int t393 = t392 ^ t117;
        state.w80 = t393;
        int t394 = ~w134;
        state.w116 = w134 & ~t390 ^ (state.w102 = t116 | t392);
        int t395 = state.w125 = t387 | t63;
        int t396 = ~t387 & t63;
        // The & t121 mask, where t121 is ~t62, clears every bit set in the new w9; w106 and part
        // of w64 use the same mask.
        state.w151 = (t63 ^ t396 & w134) & t121;
        state.w48 = (state.w143 = ~(t396 & t118) & w134 ^ t393) ^ t120;
        state.w106 = (t127 ^ ~(t396 ^ t117) & w134) & t121;
        int t397 = state.w111 = t396 ^ t389;
        int t398 = t116 | t396;
        // The final & t225 clears every bit that is set in t218, the new w63.
        state.w64 = (t390 ^ (t395 ^ t398) & w134 ^ (t119 ^ t393 & t394) & t121) & t225;
        int t399 = state.w67 = t397 ^ ~t398 & w134;
        // t387 | t396, with t396 = ~t387 & t63, reduces to t387 | t63, so w131 ends up equal to
        // w125; the outer w162 store then keeps only the bits that are set in t218.
        state.w162 = t218 & ((((state.w131 = t387 | t396) ^ t119) & t394 ^ t391) & t121 ^ t399);
    }
}
