// Stand-in for Matisse's PicassoEngine (com.zhihu.matisse): the thumbnail loader choice; the system picker draws its own.
package com.zhihu.matisse.engine.impl;

/**
 * Empty, unlike Matisse's Picasso-backed loader.
 */
public class PicassoEngine {
}
