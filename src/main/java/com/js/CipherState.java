/*
 * Plain mutable holder of int words with no methods and no synchronization, so any code sharing
 * one instance sees the others' writes at once, and one instance assumes one thread at a time.
 */
package com.js;

/** The words that the bitsliced transforms of this package read and rewrite in place. */
final class CipherState {
    /**
     * Package-private and non-final, so any class in com.js may read or assign these directly.
     * Each is a 32-bit Java int, so arithmetic on them wraps on overflow instead of throwing. Only
     * the names declared here exist, so code addressing a word must use one of them exactly.
     */
    int wire0, wire1, wire2, wire3, wire4, wire5, wire6, wire7, wire8, wire9, wire10, wire11,
            wire12, wire13, wire14, wire15, wire16, wire17, wire18, wire19, wire20, wire21, wire22,
            wire23, wire24, wire25, wire26, wire27, wire29, wire30, wire31, wire32, wire33, wire34,
            wire36, wire37, wire38, wire39, wire41, wire42, wire43, wire44, wire45, wire46, wire47,
            wire48, wire49, wire51, wire52, wire53, wire54, wire55, wire56, wire57, wire58, wire59,
            wire60, wire61, wire62, wire63, wire64, wire65, wire66, wire67, wire68, wire69, wire70,
            wire71, wire72, wire73, wire74, wire75, wire76, wire77, wire78, wire79, wire80, wire81,
            wire82, wire83, wire84, wire85, wire86, wire87, wire88, wire89, wire90, wire91, wire92,
            wire93, wire94, wire95, wire96, wire97, wire98, wire99, wire100, wire101, wire102,
            wire103, wire104, wire105, wire106, wire107, wire108, wire109, wire110, wire111,
            wire112, wire113, wire114, wire115, wire116, wire117, wire118, wire119, wire120,
            wire121, wire122, wire123, wire124, wire125, wire126, wire127, wire128, wire129,
            wire130, wire131, wire132, wire133, wire134, wire135, wire136, wire137, wire138,
            wire139, wire140, wire141, wire142, wire143, wire144, wire145, wire146, wire147,
            wire148, wire149, wire150, wire151, wire152, wire153, wire154, wire155, wire156,
            wire157, wire158, wire159, wire160, wire161, wire162, wire163, wire164, wire165,
            wire166, wire167, wire168, wire169, wire170, wire171, wire172, wire173, wire174,
            wire175, wire176, wire177, wire178;
}
