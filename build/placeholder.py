#!/usr/bin/env python3
"""Writes plain placeholder art: one solid 48x48 PNG per name, its colour told by the name.
Usage: build/placeholder.py res/mipmap-xhdpi name [name...]"""
import hashlib, os, struct, sys, zlib

NAMED = {"black": (0x21, 0x21, 0x21), "blue": (0x15, 0x65, 0xC0), "green": (0x2E, 0x7D, 0x32),
         "red": (0xC6, 0x28, 0x28), "white": (0xF5, 0xF5, 0xF5), "yellow": (0xF9, 0xA8, 0x25),
         "huang_lv": (0x9E, 0x9D, 0x24), "jianbianlv": (0x43, 0xA0, 0x47), "lan_bai": (0x64, 0xB5, 0xF6)}
OFF = ("normal", "unselected", "uncheck", "_no", "close", "collapsed", "incomplete")
ON = ("selected", "checked", "current", "_sel", "open", "expanded", "focused", "isok")

def colour(name):
    for key, rgb in NAMED.items():
        if name.endswith(key):
            return rgb
    if any(k in name for k in OFF) and not name.startswith("complete"):
        return (0xB0, 0xB0, 0xB0)
    if any(k in name for k in ON):
        return (0xFF, 0x8F, 0x00)
    h = hashlib.md5(name.encode()).digest()
    return tuple(40 + b % 140 for b in h[:3])  # mid to dark, so white text on it stays readable

def png(rgb, size=48):
    row = b"\0" + bytes(rgb) * size
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * size)) + chunk(b"IEND", b""))

os.makedirs(sys.argv[1], exist_ok=True)
for name in sys.argv[2:]:
    with open(os.path.join(sys.argv[1], name + ".png"), "wb") as f:
        f.write(png(colour(name)))
