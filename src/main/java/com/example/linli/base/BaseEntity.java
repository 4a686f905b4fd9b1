package com.example.linli.base;

import java.io.Serializable;

/**
 * 基类-实体，可序列化以便放进 Intent/Bundle。
 */
public class BaseEntity implements Serializable {
}
