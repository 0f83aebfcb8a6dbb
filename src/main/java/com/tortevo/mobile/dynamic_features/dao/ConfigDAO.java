package com.tortevo.mobile.dynamic_features.dao;

public class ConfigDAO {
}
