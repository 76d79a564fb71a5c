// Stand-in for the forecast and geocoding services, over stubs/places.csv (the place, its current weather, today's
// sunrise and sunset). From the project's root: java stubs/WeatherServer.java PORT
import com.sun.net.httpserver.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.time.LocalDate;
import java.util.*;

public class WeatherServer {
  public static void main(String[] args) throws Exception {
    List<String[]> places = Files.readAllLines(Path.of("stubs/places.csv")).stream().map(l -> l.split(",")).toList();
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
    server.createContext("/v1/search", exchange -> {
      String results = String.join(",", places.stream().filter(p -> p[0].toLowerCase().startsWith(param(exchange, "name").toLowerCase()))
          .map(p -> "{\"name\":\"%s\",\"country\":\"%s\",\"latitude\":%s,\"longitude\":%s}".formatted((Object[]) p))
          .toList());
      send(exchange, results.isEmpty() ? "{}" : "{\"results\":[" + results + "]}");
    });
    server.createContext("/v1/forecast", exchange -> {
      double latitude = Double.parseDouble(param(exchange, "latitude")), longitude = Double.parseDouble(param(exchange, "longitude"));
      // Takes the listed place nearest the coordinates, unlike Open-Meteo, which forecasts for the
      // requested point; the current, daily and timezone parameters are ignored and every field is
      // always sent.
      String[] p = places.stream().min(Comparator.comparingDouble(
          x -> Math.hypot(Double.parseDouble(x[2]) - latitude, Double.parseDouble(x[3]) - longitude))).get();
      send(exchange, ("{\"current\":{\"temperature_2m\":%s,\"relative_humidity_2m\":%s,\"pressure_msl\":%s,\"wind_speed_10m\":%s,"
          + "\"weather_code\":%s,\"is_day\":%s},\"daily\":{\"sunrise\":[\"%sT%s\"],\"sunset\":[\"%7$sT%s\"]}}")
          .formatted(p[4], p[5], p[6], p[7], p[8], p[9], LocalDate.now(), p[10], p[11]));
    });
    server.start();
  }

  static String param(HttpExchange exchange, String name) {
    return exchange.getRequestURI().getQuery().replaceAll(".*\\b" + name + "=([^&]*).*", "$1");
  }

  static void send(HttpExchange exchange, String body) throws java.io.IOException {
    exchange.sendResponseHeaders(200, body.getBytes().length);
    exchange.getResponseBody().write(body.getBytes());
    exchange.close();
  }
}
